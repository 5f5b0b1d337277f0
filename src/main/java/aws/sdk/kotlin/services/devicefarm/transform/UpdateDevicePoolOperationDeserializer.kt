/*
 * Turns the HTTP response of a device pool update into an UpdateDevicePoolResponse. A non-success
 * status goes to throwUpdateDevicePoolError, which never returns; otherwise the body is read and
 * parsed into a builder.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateDevicePoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDevicePoolOperationDeserializer : HttpDeserialize<UpdateDevicePoolResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateDevicePoolResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateDevicePoolError(context, call)
        }

        val builder = UpdateDevicePoolResponse.Builder()
        // When readAll yields null, the body parse is skipped and the response is built from an
        // untouched builder.
        call.response.body.readAll()?.also {
            deserializeUpdateDevicePoolOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
