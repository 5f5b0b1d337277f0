/*
 * Builds the HTTP request for DeleteRemoteAccessSession: a POST to the root path whose body is the
 * JSON produced by serializeDeleteRemoteAccessSessionOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteRemoteAccessSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRemoteAccessSessionOperationSerializer :  HttpSerializer.NonStreaming<DeleteRemoteAccessSessionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRemoteAccessSessionRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val payload = serializeDeleteRemoteAccessSessionOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // The JSON 1.1 content type is added only when there is a body, and setMissing keeps
            // any Content-Type that is already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
