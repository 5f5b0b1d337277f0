/*
 * Builds the HTTP request for GetTest as a POST to the root path, with the JSON produced by
 * serializeGetTestOperationBody as its body.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetTestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTestOperationSerializer : HttpSerializer.NonStreaming<GetTestRequest> {
    override fun serialize(context: ExecutionContext, input: GetTestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at "/" for this operation, so the arn is carried only in the body.
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetTestOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type
            // only when the body is not empty.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
