/*
 * Converts a DeleteNetworkProfile HTTP response into a response object. A failure status is routed
 * to the operation's error handler, and a success produces an empty response.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteNetworkProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNetworkProfileOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNetworkProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNetworkProfileResponse {
        // On success the payload is never read, so any body the service sends is ignored.
        if (!call.response.status.isSuccess()) throwDeleteNetworkProfileError(context, call, payload)
        val builder = DeleteNetworkProfileResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
