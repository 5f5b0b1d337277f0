/*
 * Serializes a DeleteRunRequest into an HTTP POST to "/" whose body comes from
 * serializeDeleteRunOperationBody, with the JSON content type added for a non-empty body.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteRunRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRunOperationSerializer :  HttpSerializer.NonStreaming<DeleteRunRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRunRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val payload = serializeDeleteRunOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // An empty body gets no Content-Type, and setMissing does not overwrite a value that
            // is already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
