/*
 * Builds a LimitExceededException from an error response by reading only the body's message
 * member, when a body exists.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // With no payload the message stays unset. Context and call are not used.
        if (payload != null) {
            builder.message = deserializeErrorMessageDocument(JsonDeserializer(payload))
        }
        builder.correctErrors()
        return builder.build()
    }
}
