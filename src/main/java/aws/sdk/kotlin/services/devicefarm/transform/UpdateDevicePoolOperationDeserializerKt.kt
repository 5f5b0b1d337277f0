/*
 * Handles both outcomes of a device pool update response. throwUpdateDevicePoolError reads a
 * failed body, parses its error code and throws a matching typed exception.
 * deserializeUpdateDevicePoolOperationBody fills a response builder from a successful JSON body.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.UpdateDevicePoolResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateDevicePoolError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body has already been consumed, so the response is rewrapped with those bytes and the
    // per-code deserializers below receive wrappedCall instead of call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic DeviceFarmException is thrown with the
        // parse failure as its cause and with null error details in its metadata.
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }

    // Codes must match exactly; for example "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while an unlisted code becomes a plain DeviceFarmException
    // carrying only the parsed message.
    val ex: DeviceFarmException = when(errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall)
        
        else -> DeviceFarmException(errorDetails.message)
    }
    
    // Response and error details metadata is attached to whichever exception was chosen, just
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
internal fun deserializeUpdateDevicePoolOperationBody(builder: UpdateDevicePoolResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEVICEPOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("devicePool"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEPOOL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped, and an absent devicePool leaves the builder field unset.
        loop@while(true) {
            when(findNextFieldIndex()) {
                DEVICEPOOL_DESCRIPTOR.index -> builder.devicePool = deserializeDevicePoolDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
