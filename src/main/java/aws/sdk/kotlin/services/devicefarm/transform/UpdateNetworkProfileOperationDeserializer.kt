/*
 * Turns an HTTP call's result into an UpdateNetworkProfileResponse: a non-success status goes to
 * throwUpdateNetworkProfileError, which never returns, and otherwise the body, if any, fills a
 * builder before the builder is built.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateNetworkProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateNetworkProfileOperationDeserializer : HttpDeserialize<UpdateNetworkProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateNetworkProfileResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateNetworkProfileError(context, call)
        val builder = UpdateNetworkProfileResponse.Builder()
        // A body that reads as null skips JSON parsing, so the builder's fields stay unset.
        response.body.readAll()?.also { payload ->
            deserializeUpdateNetworkProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
