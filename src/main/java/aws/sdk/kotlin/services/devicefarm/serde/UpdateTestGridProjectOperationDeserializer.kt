/*
 * Turns an UpdateTestGridProject HTTP response into a response object or throws. A non-success
 * status goes to throwUpdateTestGridProjectError, which never returns; otherwise the body, if
 * present, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateTestGridProjectOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTestGridProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): UpdateTestGridProjectResponse {
        if (!call.response.status.isSuccess()) {
            // Try to parse known error, will throw generic Service if error isn't known
            throwUpdateTestGridProjectError(context, call, payload)
        }

        val builder = UpdateTestGridProjectResponse.Builder()

        // A null payload leaves every response field unset instead of failing.
        if (payload != null) {
            builder.deserializeUpdateTestGridProjectOperationBody(payload)
        }
        // correctErrors is called on both paths, with or without a body, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
