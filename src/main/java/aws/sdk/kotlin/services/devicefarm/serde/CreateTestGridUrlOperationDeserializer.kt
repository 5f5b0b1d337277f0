/*
 * Turns the HTTP response of CreateTestGridUrl into a CreateTestGridUrlResponse. Error statuses go
 * to throwCreateTestGridUrlError; otherwise the JSON body fills a builder, which is then built.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTestGridUrlOperationDeserializer : HttpDeserializer.NonStreaming<CreateTestGridUrlResponse> {
    /**
     * Describes the CreateTestGridUrl service operation's HTTP response.
     * @throws DeviceFarmException
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTestGridUrlResponse {
        val response = call.response
        // throwCreateTestGridUrlError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwCreateTestGridUrlError(context, call, payload)
        }

        val builder = CreateTestGridUrlResponse.Builder()

        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeCreateTestGridUrlOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
