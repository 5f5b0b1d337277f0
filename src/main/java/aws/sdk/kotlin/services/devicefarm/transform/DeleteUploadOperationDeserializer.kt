/*
 * Reads the DeleteUpload response. A non-success status is handed to throwDeleteUploadError, and a
 * success produces a DeleteUploadResponse from a fresh builder.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeleteUploadResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUploadOperationDeserializer : HttpDeserialize<DeleteUploadResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteUploadResponse {
        val response = call.response

        // Only the status is checked, and on success neither the headers nor the body are read.
        if (!response.status.isSuccess()) throwDeleteUploadError(context, call)

        val builder = DeleteUploadResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
