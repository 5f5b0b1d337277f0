/*
 * Builds an InternalServiceException from an error response, taking the message member from the
 * JSON body only when a payload is present.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.InternalServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal class InternalServiceExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServiceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServiceException {
        val builder = InternalServiceException.Builder()
        // A null payload skips parsing, and the exception is built without a message.
        if (payload != null) {
            builder.message = deserializeErrorMessageDocument(JsonDeserializer(payload))
        }
        builder.correctErrors()
        return builder.build()
    }
}
