/*
 * Builds the CreateUpload request as a POST to the root path. The body is the JSON object from
 * serializeCreateUploadOperationBody, labelled with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateUploadRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateUploadOperationSerializer : HttpSerializer.NonStreaming<CreateUploadRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUploadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateUploadOperationBody(context, input))
        // setMissing only adds Content-Type when no value is already present. An empty body gets
        // no header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
