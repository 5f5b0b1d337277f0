/*
 * Reads a DeleteTestGridProject response. Any non-success status is turned into a thrown
 * exception, and a success returns an empty DeleteTestGridProjectResponse built without reading
 * the payload.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteTestGridProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTestGridProjectOperationDeserializer :  HttpDeserializer.NonStreaming<DeleteTestGridProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTestGridProjectResponse {
        return if (!call.response.status.isSuccess()) {
            // throwDeleteTestGridProjectError returns Nothing, so this branch never produces a
            // value.
            throwDeleteTestGridProjectError(context, call, payload)
        } else {
            val builder = DeleteTestGridProjectResponse.Builder().apply {
                correctErrors()
            }
            builder.build()
        }
    }
}
