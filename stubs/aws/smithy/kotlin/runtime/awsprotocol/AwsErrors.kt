// Stand-in for the runtime that the library calls: what an error response says, and how it is
// recorded on the thrown exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class AwsErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/** The same response with [payload] as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, HttpBody.fromBytes(payload ?: ByteArray(0)))

/** Records the error code, message, request id and HTTP status on [exception]. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, details: AwsErrorDetails?) {
    if (exception !is ServiceException) return
    exception.errorCode = details?.code
    exception.errorMessage = details?.message
    exception.requestId = details?.requestId ?: response.headers["X-Amzn-RequestId"]
    exception.statusCode = response.status.value
}
