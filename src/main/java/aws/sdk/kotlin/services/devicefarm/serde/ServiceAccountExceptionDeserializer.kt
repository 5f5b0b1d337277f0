/*
 * Builds a ServiceAccountException from an error response, taking the message from a non-null JSON
 * payload through deserializeErrorMessageDocument and calling correctErrors on the builder before
 * build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.ServiceAccountException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal class ServiceAccountExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceAccountException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceAccountException {
        val builder = ServiceAccountException.Builder()
        // Without a payload the exception is returned with no message.
        if (payload != null) {
            builder.message = deserializeErrorMessageDocument(JsonDeserializer(payload))
        }
        builder.correctErrors()
        return builder.build()
    }
}
