/*
 * Turns a failed GetDeviceInstance HTTP response into a thrown exception, and reads the JSON body
 * of a successful one into a response builder. The error path parses the error code once. It then
 * hands the same call and payload to the deserializer for that modeled error. The success path
 * walks the top-level JSON object and fills only deviceInstance.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceInstanceResponse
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
 * Returns Nothing: every branch, including a parse failure, ends in a throw, so callers need no
 * code after it.
 */
internal fun throwGetDeviceInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response rebuilt around payload, so the modeled error
    // deserializers below read the body from those bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        // Error details are null here because parsing failed; only the response is attached to the
        // exception.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code picks the exception type: for example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while a missing or unrecognised code lands in else.
    when (errorDetails.code) {
        "LimitExceededException" -> {
            val e = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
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

internal fun deserializeGetDeviceInstanceOperationBody(builder: GetDeviceInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEVICEINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceInstance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEINSTANCE_DESCRIPTOR)
    }
    // findNextFieldIndex yields a known field's index, null at the end of the object, or another
    // value for unknown keys, which are skipped; for {"deviceInstance":{...},"x":1} only
    // deviceInstance is set.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEVICEINSTANCE_DESCRIPTOR.index -> builder.deviceInstance = deserializeDeviceInstanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
