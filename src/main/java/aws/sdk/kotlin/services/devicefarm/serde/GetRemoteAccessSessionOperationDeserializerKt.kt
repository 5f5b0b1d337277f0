/*
 * Parses GetRemoteAccessSession responses. throwGetRemoteAccessSessionError maps a failed call to
 * a typed exception, and deserializeGetRemoteAccessSessionOperationBody reads a success body into
 * the response builder. The error path first parses the error code and message from the headers
 * and payload, then picks a deserializer for that code. Every exception it throws gets service
 * error metadata from setAseErrorMetadata. The body path walks the top-level JSON object and keeps
 * only remoteAccessSession.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetRemoteAccessSessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetRemoteAccessSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response, and the call is copied with that response. The
    // per-code deserializers and the metadata then see the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, a DeviceFarmException is thrown with the parse
        // failure as its cause and null error details.
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    when {
        errorDetails.code.equals("LimitExceededException") -> {
            throw LimitExceededExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { err -> setAseErrorMetadata(err, wrappedResponse, errorDetails) }
        }
        errorDetails.code.equals("NotFoundException") -> {
            throw NotFoundExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { err -> setAseErrorMetadata(err, wrappedResponse, errorDetails) }
        }
        errorDetails.code.equals("ArgumentException") -> {
            throw ArgumentExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { err -> setAseErrorMetadata(err, wrappedResponse, errorDetails) }
        }
        errorDetails.code.equals("ServiceAccountException") -> {
            throw ServiceAccountExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { err -> setAseErrorMetadata(err, wrappedResponse, errorDetails) }
        }
    }
    throw DeviceFarmException(errorDetails.message)
        .also { err -> setAseErrorMetadata(err, wrappedResponse, errorDetails) }
}

internal fun deserializeGetRemoteAccessSessionOperationBody(builder: GetRemoteAccessSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REMOTEACCESSSESSION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("remoteAccessSession"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMOTEACCESSSESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, which ends the loop. The value
        // of any unrecognised key is skipped instead of stopping the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REMOTEACCESSSESSION_DESCRIPTOR.index -> builder.remoteAccessSession = deserializeRemoteAccessSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
