/*
 * Turns the HTTP result of a DeleteDevicePool call into a DeleteDevicePoolResponse. A non-success
 * status is handed to throwDeleteDevicePoolError before anything is built. On success the response
 * is built without reading anything from the call.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeleteDevicePoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDevicePoolOperationDeserializer : HttpDeserialize<DeleteDevicePoolResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteDevicePoolResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteDevicePoolError(context, call)

        val builder = DeleteDevicePoolResponse.Builder()

        // No headers or body are read, so no builder field is set from the call before
        // correctErrors and build run.
        builder.correctErrors()
        return builder.build()
    }
}
