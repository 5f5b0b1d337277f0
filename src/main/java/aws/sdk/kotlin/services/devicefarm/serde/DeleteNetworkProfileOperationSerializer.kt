/*
 * Builds the HTTP request for DeleteNetworkProfile as a POST to the root path, with the JSON from
 * serializeDeleteNetworkProfileOperationBody as its body.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteNetworkProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DeleteNetworkProfile operation
 */
public class DeleteNetworkProfileOperationSerializer : HttpSerializer.NonStreaming<DeleteNetworkProfileRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteNetworkProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteNetworkProfileOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder in place, and the header is
        // skipped entirely when the body is empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
