// Stand-in for the runtime that the library calls: the base of the service's exceptions, holding
// what setAseErrorMetadata records of the error response.
package aws.smithy.kotlin.runtime

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var statusCode: Int? = null
}
