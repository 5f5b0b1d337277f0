/*
 * Turns a DeleteProjectRequest into an HTTP POST to "/" whose body is the JSON produced by
 * serializeDeleteProjectOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DeleteProject operation
 */
public class DeleteProjectOperationSerializer : HttpSerializer.NonStreaming<DeleteProjectRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The whole body is serialized into an in-memory byte array before it is attached to the
        // builder.
        builder.body = HttpBody.fromBytes(serializeDeleteProjectOperationBody(context, input))
        // The JSON Content-Type is added only for a non-empty body, and setMissing keeps any value
        // the builder already has.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
