/*
 * Turns a CreateVpceConfiguration HTTP response into a response object. Failed statuses go to
 * throwCreateVpceConfigurationError, which never returns; success bodies are parsed into a builder
 * that is corrected and built.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateVpceConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateVPCEConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateVpceConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVpceConfigurationResponse {
        if (!call.response.status.isSuccess()) throwCreateVpceConfigurationError(context, call, payload)
        val builder = CreateVpceConfigurationResponse.Builder()
        // When the payload is null, parsing is skipped, so correctErrors and build run on an
        // untouched builder.
        payload?.let { deserializeCreateVPCEConfigurationOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
