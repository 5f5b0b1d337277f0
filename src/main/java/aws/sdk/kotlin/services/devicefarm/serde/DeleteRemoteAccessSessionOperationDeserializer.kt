/*
 * Reads the DeleteRemoteAccessSession response: a non-success status goes to
 * throwDeleteRemoteAccessSessionError, and otherwise a response with no fields set is built.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteRemoteAccessSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteRemoteAccessSessionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRemoteAccessSessionResponse> {
    /**
     * Returns an empty DeleteRemoteAccessSessionResponse on success. The payload is ignored
     * unless the status is an error.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRemoteAccessSessionResponse {
        val response = call.response
        // The status is checked before building, so on an error status the error function runs
        // before any response object is made.
        if (!response.status.isSuccess()) throwDeleteRemoteAccessSessionError(context, call, payload)
        val builder = DeleteRemoteAccessSessionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
