/*
 * Turns a create-test-grid-url HTTP call into a response: a non-success status goes to
 * throwCreateTestGridUrlError, and a success body is read in full, parsed into a builder, then run
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTestGridUrlOperationDeserializer : HttpDeserialize<CreateTestGridUrlResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall
    ): CreateTestGridUrlResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateTestGridUrlError(context, call)
        }

        val builder = CreateTestGridUrlResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every builder field at its default instead of failing.
        if (payload != null) {
            deserializeCreateTestGridUrlOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
