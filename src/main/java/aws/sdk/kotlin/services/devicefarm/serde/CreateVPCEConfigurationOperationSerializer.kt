/*
 * Builds the CreateVpceConfiguration request as a POST to the root path. Its body is the JSON
 * bytes from serializeCreateVPCEConfigurationOperationBody, and it carries the JSON 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateVpceConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateVPCEConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateVpceConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateVpceConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateVPCEConfigurationOperationBody(context, input))
        // The header is added only when the body is not empty, and setMissing leaves any
        // Content-Type value that is already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
