/*
 * Turns a failed DeleteRemoteAccessSession HTTP response into a thrown exception. The payload is
 * parsed for an error code, and that code picks the deserializer that builds the exception. Every
 * path throws, so the function returns Nothing, and every thrown exception gets response metadata
 * attached first.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteRemoteAccessSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, so the per-error
    // deserializers and the metadata step can see the body again.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If no code or message can be parsed, a generic service exception is thrown with the
        // parse failure as its cause. Its details are null because nothing was parsed.
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // A code outside these four, or a null code, falls to the else branch and yields a generic
    // DeviceFarmException carrying the parsed message.
    when (errorDetails.code) {
        "ArgumentException" -> throw ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        "LimitExceededException" -> throw LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        "ServiceAccountException" -> throw ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        else -> throw DeviceFarmException(errorDetails.message).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
    }
}
