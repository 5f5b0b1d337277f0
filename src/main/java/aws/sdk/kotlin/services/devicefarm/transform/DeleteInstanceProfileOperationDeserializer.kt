/*
 * Reads a DeleteInstanceProfile response: any non-success status is handed to
 * throwDeleteInstanceProfileError, which never returns, so a response object is built only on
 * success, and nothing is read from the headers or body.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeleteInstanceProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteInstanceProfileOperationDeserializer : HttpDeserialize<DeleteInstanceProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteInstanceProfileResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteInstanceProfileError(context, call)
        }
        val builder = DeleteInstanceProfileResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
