/*
 * Turns the HTTP response of CreateUpload into a CreateUploadResponse. It throws through
 * throwCreateUploadError on a non-success status, and otherwise fills a builder from the JSON body
 * when one is present.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateUploadResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateUploadOperationDeserializer : HttpDeserializer.NonStreaming<CreateUploadResponse> {
    /**
     * Describes the CreateUpload service operation's HTTP response.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUploadResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateUploadError(context, call, payload)
        }

        val builder = CreateUploadResponse.Builder()

        if (payload != null) {
            deserializeCreateUploadOperationBody(builder, payload)
        }

        // correctErrors is applied before build on every success path, including a null payload
        // where no field was set.
        builder.correctErrors()
        return builder.build()
    }
}
