/*
 * Builds a GetRunResponse from an HTTP call. A non-success status is handed to throwGetRunError;
 * otherwise a payload, if present, is parsed into a builder by deserializeGetRunOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRunOperationDeserializer : HttpDeserializer.NonStreaming<GetRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRunResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetRunError(context, call, payload)
        }

        val builder = GetRunResponse.Builder()

        // A null payload leaves the builder untouched, yet correctErrors and build still run on
        // it.
        if (payload != null) {
            deserializeGetRunOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
