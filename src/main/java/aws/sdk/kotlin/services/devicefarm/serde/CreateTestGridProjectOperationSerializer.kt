/*
 * Builds the HTTP request for creating a test grid project: a POST to the root path whose body is
 * the JSON from serializeCreateTestGridProjectOperationBody, marked with the awsJson 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTestGridProjectOperationSerializer : HttpSerializer.NonStreaming<CreateTestGridProjectRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateTestGridProjectRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateTestGridProjectOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is attached only to a body that is not Empty, and setMissing keeps any
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
