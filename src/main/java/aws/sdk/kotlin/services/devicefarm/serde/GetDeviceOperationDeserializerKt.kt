/*
 * Handles both outcomes of a GetDevice call: a failed response is mapped to a thrown exception,
 * and a successful JSON body is read into a GetDeviceResponse builder. throwGetDeviceError reads
 * the error code once and passes the same call and payload to the deserializer for that modeled
 * error. deserializeGetDeviceOperationBody walks the top-level object and keeps only the device
 * member.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceResponse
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

/**
 * Always throws: a body that cannot be parsed as an error gives a DeviceFarmException with the
 * parse failure as cause, and each code branch throws too.
 */
internal fun throwGetDeviceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each modeled deserializer receives this copy, whose response is rebuilt around payload so
    // the body is read from those bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    when (errorDetails.code) {
        "LimitExceededException" -> {
            val e = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Attaches both the response and the parsed error details to the exception before it
            // is thrown.
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "NotFoundException" -> {
            val e = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ArgumentException" -> {
            val e = ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ServiceAccountException" -> {
            val e = ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            // unknown or missing error code: fall back to the generic service exception
            val e = DeviceFarmException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeGetDeviceOperationBody(builder: GetDeviceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("device"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICE_DESCRIPTOR)
    }
    // Unknown keys are skipped rather than failing, and a null index means the object ended; for
    // {"device":{...},"extra":true}, only builder.device is set.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEVICE_DESCRIPTOR.index -> builder.device = deserializeDeviceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
