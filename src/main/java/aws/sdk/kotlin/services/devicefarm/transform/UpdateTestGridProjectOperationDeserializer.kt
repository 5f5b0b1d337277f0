/*
 * Turns the HTTP reply to an UpdateTestGridProject call into an UpdateTestGridProjectResponse. A
 * non-success status goes to throwUpdateTestGridProjectError, which never returns. Otherwise the
 * body is read whole, parsed into a builder, and built.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTestGridProjectOperationDeserializer : HttpDeserialize<UpdateTestGridProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateTestGridProjectResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateTestGridProjectError(context, call)
        }

        val builder = UpdateTestGridProjectResponse.Builder()

        // If readAll gives null, no fields are parsed and the builder keeps its defaults.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateTestGridProjectOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was parsed, and always before build.
        builder.correctErrors()

        return builder.build()
    }
}
