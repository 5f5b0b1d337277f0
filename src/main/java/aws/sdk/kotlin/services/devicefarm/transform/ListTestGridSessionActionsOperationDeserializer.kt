/*
 * Turns the HTTP reply to ListTestGridSessionActions into a response object or throws. Non-success
 * statuses go to throwListTestGridSessionActionsError, which never returns. Otherwise the body
 * bytes go to deserializeListTestGridSessionActionsOperationBody to fill a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.ListTestGridSessionActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTestGridSessionActionsOperationDeserializer : HttpDeserialize<ListTestGridSessionActionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListTestGridSessionActionsResponse {
        val response = call.response
        // throwListTestGridSessionActionsError returns Nothing, so everything below runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwListTestGridSessionActionsError(context, call)
        }
        val builder = ListTestGridSessionActionsResponse.Builder()
        val payload = response.body.readAll()
        // With no body bytes, the builder keeps its defaults and is still built.
        if (payload != null) {
            deserializeListTestGridSessionActionsOperationBody(builder, payload)
        }
        // This runs on every success path, including the one with no payload.
        builder.correctErrors()
        return builder.build()
    }

}
