// Stand-in for the runtime that the library calls: an HTTP status code.
package aws.smithy.kotlin.runtime.http

public data class HttpStatusCode(public val value: Int)

/** A 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
