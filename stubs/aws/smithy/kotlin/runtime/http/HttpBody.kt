// Stand-in for the runtime that the library calls: the body of an HTTP request or response.
package aws.smithy.kotlin.runtime.http

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        /** No bytes give [Empty]. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}
