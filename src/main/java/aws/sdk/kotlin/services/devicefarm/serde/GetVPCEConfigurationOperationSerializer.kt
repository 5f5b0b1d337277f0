/*
 * Builds the GetVpceConfiguration HTTP request as a POST to "/", with the body produced by
 * serializeGetVPCEConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetVpceConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetVPCEConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetVpceConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetVpceConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path, and nothing from the input is placed in the
            // URL.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetVPCEConfigurationOperationBody(context, input))
        // The JSON 1.1 content type is added only for a non-Empty body, and only if no
        // Content-Type is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
