/*
 * Reads a DeleteRun HTTP response. A non-success status goes to throwDeleteRunError, and a success
 * gives a DeleteRunResponse built without reading the payload.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRunOperationDeserializer :  HttpDeserializer.NonStreaming<DeleteRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRunResponse {
        // The error branch still type-checks as DeleteRunResponse because throwDeleteRunError
        // returns Nothing.
        return if (!call.response.status.isSuccess()) {
            throwDeleteRunError(context, call, payload)
        } else {
            val builder = DeleteRunResponse.Builder().apply {
                correctErrors()
            }
            builder.build()
        }
    }
}
