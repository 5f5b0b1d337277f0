/*
 * Builds a GetDevicePoolResponse from an HTTP call. Statuses outside the success range go to the
 * error routine first. Otherwise the response body, if there is one, fills a builder, and the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDevicePoolOperationDeserializer : HttpDeserialize<GetDevicePoolResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDevicePoolResponse {
        // The error routine is called before any of the body is read.
        if (!call.response.status.isSuccess()) throwGetDevicePoolError(context, call)

        val builder = GetDevicePoolResponse.Builder()
        // If readAll returns null, the body step is skipped and the builder keeps only its default
        // values.
        call.response.body.readAll()?.let { payload -> deserializeGetDevicePoolOperationBody(builder, payload) }

        builder.correctErrors()
        return builder.build()
    }
}
