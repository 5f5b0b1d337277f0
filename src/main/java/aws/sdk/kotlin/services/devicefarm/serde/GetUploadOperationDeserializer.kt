/*
 * Turns a GetUpload HTTP response into a GetUploadResponse, throwing through throwGetUploadError
 * on any non-success status.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetUploadResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetUploadOperationDeserializer : HttpDeserializer.NonStreaming<GetUploadResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetUploadResponse {
        val response = call.response
        // The error path never returns, so the builder is created only for successful responses.
        if (!response.status.isSuccess()) throwGetUploadError(context, call, payload)

        val builder = GetUploadResponse.Builder()
        // With no payload, the response is built from an empty builder after correctErrors runs.
        if (payload != null) deserializeGetUploadOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
