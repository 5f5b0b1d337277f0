/*
 * Builds the HTTP request for CreateTestGridUrl as a POST to the root path, whose body is the JSON
 * produced by serializeCreateTestGridUrlOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridUrlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTestGridUrlOperationSerializer : HttpSerializer.NonStreaming<CreateTestGridUrlRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTestGridUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root, and nothing from the input goes into the URL.
            path.encoded = "/"
        }
        val body = serializeCreateTestGridUrlOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // setMissing keeps any Content-Type already present on the builder. It adds the awsJson
        // 1.1 type only when the header is absent and the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
