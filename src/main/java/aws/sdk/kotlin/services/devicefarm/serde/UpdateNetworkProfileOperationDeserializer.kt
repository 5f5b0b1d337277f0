/*
 * Turns the HTTP response of a network-profile update into a response object. A non-success status
 * goes to throwUpdateNetworkProfileError, which always throws. Otherwise any body fills the
 * builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateNetworkProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateNetworkProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNetworkProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNetworkProfileResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateNetworkProfileError(context, call, payload)
        val builder = UpdateNetworkProfileResponse.Builder()
        // With no payload, networkProfile stays unset on the builder.
        if (payload != null) {
            deserializeUpdateNetworkProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
