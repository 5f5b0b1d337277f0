/*
 * Turns the HTTP response of a create-test-grid-project call into a CreateTestGridProjectResponse.
 * Error statuses go to the error thrower, and on success the body fills a builder.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTestGridProjectOperationDeserializer : HttpDeserialize<CreateTestGridProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateTestGridProjectResponse {
        val response = call.response
        // Any non-success status goes to throwCreateTestGridProjectError before the body is read.
        if (!response.status.isSuccess()) throwCreateTestGridProjectError(context, call)

        val builder = CreateTestGridProjectResponse.Builder()
        // If readAll returns null, body parsing is skipped and an empty builder is still built.
        response.body.readAll()?.let { deserializeCreateTestGridProjectOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
