/*
 * Turns the HTTP result of GetDevice into a GetDeviceResponse: non-success statuses go to
 * throwGetDeviceError, and otherwise the body is parsed.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDeviceOperationDeserializer : HttpDeserializer.NonStreaming<GetDeviceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeviceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwGetDeviceError returns Nothing, so nothing below runs for a failed status.
            throwGetDeviceError(context, call, payload)
        }
        val builder = GetDeviceResponse.Builder()
        if (payload != null) {
            deserializeGetDeviceOperationBody(builder, payload)
        }
        // Runs on every success path, including a null payload where no field was set.
        builder.correctErrors()
        return builder.build()
    }
}
