/*
 * Converts a GetTestGridSession HTTP response into a GetTestGridSessionResponse, sending
 * non-success statuses to throwGetTestGridSessionError before any builder is created.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetTestGridSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTestGridSessionOperationDeserializer : HttpDeserialize<GetTestGridSessionResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetTestGridSessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetTestGridSessionError(context, call)
        }

        val builder = GetTestGridSessionResponse.Builder()

        // If readAll yields null, the body deserializer is skipped and the builder keeps its
        // defaults; correctErrors still runs before build.
        response.body.readAll()?.let { deserializeGetTestGridSessionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
