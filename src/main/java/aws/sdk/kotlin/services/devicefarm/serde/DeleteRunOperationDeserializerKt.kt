/*
 * Maps a failed DeleteRun response to the matching exception and throws it. The error code is read
 * from the response headers and payload, then chosen among four known codes. Other codes give a
 * generic DeviceFarmException. Each exception gets the response and any parsed error details
 * attached before it leaves.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already consumed, so it is put back onto a copy of the response that the
    // error deserializers and metadata use.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails, the original exception is kept as the cause and the metadata gets
        // null details.
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Each known code constructs a fresh deserializer that rebuilds the modeled exception from the
    // same payload.
    when (errorDetails.code) {
        "ArgumentException" -> throw ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        "LimitExceededException" -> throw LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        "ServiceAccountException" -> throw ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        else -> throw DeviceFarmException(errorDetails.message).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
    }
}
