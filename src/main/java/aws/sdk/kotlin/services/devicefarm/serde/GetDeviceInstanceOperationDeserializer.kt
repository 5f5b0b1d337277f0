/*
 * Deserializes a GetDeviceInstance response. A failed status goes to the operation's error
 * handler, and otherwise the body is parsed into the response builder.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetDeviceInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a GetDeviceInstance HTTP response into a response object, or throws the service error it carries.
 */
class GetDeviceInstanceOperationDeserializer : HttpDeserializer.NonStreaming<GetDeviceInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeviceInstanceResponse {
        if (!call.response.status.isSuccess()) {
            throwGetDeviceInstanceError(context, call, payload)
        }
        val builder = GetDeviceInstanceResponse.Builder()
        // With no payload nothing is parsed, and the response is built with no fields taken from a
        // body.
        if (payload != null) {
            deserializeGetDeviceInstanceOperationBody(builder, payload)
        }
        // correctErrors runs after the body is read and before build, so it sees every field the
        // body set.
        builder.correctErrors()
        return builder.build()
    }
}
