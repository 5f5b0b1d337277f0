/*
 * Reads the DeleteProject response. A non-success status is handed to throwDeleteProjectError,
 * which always throws, and a success yields a DeleteProjectResponse with nothing read from the
 * payload.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteProjectOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProjectResponse {
        val response = call.response
        // The error function returns Nothing, so control never reaches the builder when the status
        // is not a success.
        if (!response.status.isSuccess()) throwDeleteProjectError(context, call, payload)
        val builder = DeleteProjectResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
