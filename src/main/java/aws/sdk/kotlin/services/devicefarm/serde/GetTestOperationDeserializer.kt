/*
 * Turns a GetTest HTTP response into a GetTestResponse, sending any non-success status to
 * throwGetTestError and otherwise filling a builder from the JSON payload.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetTestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTestOperationDeserializer : HttpDeserializer.NonStreaming<GetTestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTestResponse {
        val response = call.response
        // throwGetTestError returns Nothing, so an error status never reaches the builder below.
        if (!response.status.isSuccess()) throwGetTestError(context, call, payload)

        val builder = GetTestResponse.Builder()
        // A null payload leaves every builder field unset.
        if (payload != null) deserializeGetTestOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
