/*
 * Builds a GetRemoteAccessSessionResponse from an HTTP call. A non-success status goes to
 * throwGetRemoteAccessSessionError, which returns Nothing and so always throws; otherwise any
 * payload fills a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetRemoteAccessSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRemoteAccessSessionOperationDeserializer :
    HttpDeserializer.NonStreaming<GetRemoteAccessSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRemoteAccessSessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetRemoteAccessSessionError(context, call, payload)
        }

        val builder = GetRemoteAccessSessionResponse.Builder()

        // When the payload is null, no fields are read, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetRemoteAccessSessionOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
