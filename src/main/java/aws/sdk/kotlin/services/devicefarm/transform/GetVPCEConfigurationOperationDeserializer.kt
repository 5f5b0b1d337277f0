/*
 * Deserializes a GetVpceConfiguration HTTP response. Calls with a non-success status go to
 * throwGetVpceConfigurationError before any body is read. Successful bodies are parsed into a
 * response builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetVpceConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetVPCEConfigurationOperationDeserializer : HttpDeserialize<GetVpceConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetVpceConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwGetVpceConfigurationError(context, call)
        }

        val builder = GetVpceConfigurationResponse.Builder()

        val payload = call.response.body.readAll()
        // A null payload skips body parsing, and the response is built from a builder with no
        // fields set from the body.
        if (payload != null) {
            deserializeGetVPCEConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
