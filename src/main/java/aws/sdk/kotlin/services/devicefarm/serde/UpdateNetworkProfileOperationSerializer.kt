/*
 * Builds the HTTP request for a network-profile update. It sends a POST to the root path, and the
 * body holds the JSON from serializeUpdateNetworkProfileOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateNetworkProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateNetworkProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateNetworkProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNetworkProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = serializeUpdateNetworkProfileOperationBody(context, input).let { HttpBody.fromBytes(it) }
        // The JSON content type is added only when there is a body, and setMissing keeps any
        // Content-Type that is already set.
        if(builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
