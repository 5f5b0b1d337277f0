/*
 * Turns a GetRun HTTP call into a GetRunResponse. Any non-success status is handed to
 * throwGetRunError, which never returns.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRunOperationDeserializer : HttpDeserialize<GetRunResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetRunResponse {
        if (!call.response.status.isSuccess()) {
         throwGetRunError(context, call)
        }

        val builder = GetRunResponse.Builder()
            // If readAll yields null, body parsing is skipped and the response is built from an
            // empty builder.
            call.response.body.readAll()?.let { deserializeGetRunOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
