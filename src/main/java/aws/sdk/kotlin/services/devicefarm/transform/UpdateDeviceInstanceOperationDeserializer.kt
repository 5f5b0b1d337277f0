/*
 * Turns the HTTP reply to an UpdateDeviceInstance call into its response object. A non-success
 * status is handed to the error thrower. Otherwise the body is read whole and parsed into a
 * builder, and the builder is finished.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateDeviceInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDeviceInstanceOperationDeserializer : HttpDeserialize<UpdateDeviceInstanceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateDeviceInstanceResponse {
        val response = call.response
        // throwUpdateDeviceInstanceError returns Nothing, so a failed status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) throwUpdateDeviceInstanceError(context, call)

        val builder = UpdateDeviceInstanceResponse.Builder()

        val responseBytes = response.body.readAll()
        // A null body skips parsing, so the response is built with no fields set.
        if (responseBytes != null) {
            deserializeUpdateDeviceInstanceOperationBody(builder, responseBytes)
        }
        builder.correctErrors()
        return builder.build()
    }
}
