/*
 * Maps a GetVpceConfiguration HTTP response to its result: error statuses are thrown, and
 * successful bodies are parsed into a builder and built.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetVpceConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetVPCEConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetVpceConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetVpceConfigurationResponse {
        // throwGetVpceConfigurationError returns Nothing, so nothing below runs for a non-success
        // status.
        if (!call.response.status.isSuccess()) throwGetVpceConfigurationError(context, call, payload)

        val builder = GetVpceConfigurationResponse.Builder()
        // A null payload leaves the builder unparsed, and correctErrors still runs after parsing
        // and before build().
        if (payload != null) deserializeGetVPCEConfigurationOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
}
