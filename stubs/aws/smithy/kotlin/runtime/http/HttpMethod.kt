// Stand-in for the runtime that the library calls: the HTTP methods that the serializers use.
package aws.smithy.kotlin.runtime.http

/**
 * Only POST exists here, while the library's enum also has GET, PUT, DELETE and others.
 */
public enum class HttpMethod {
    POST,
}
