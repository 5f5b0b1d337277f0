/*
 * Turns an update-instance-profile HTTP response into either a filled response builder or a typed
 * exception. throwUpdateInstanceProfileError reads the error body once and wraps those bytes back
 * into a copied call so each per-code deserializer can read them again. It then picks a
 * deserializer by error code and always throws. deserializeUpdateInstanceProfileOperationBody
 * reads only the instanceProfile member of the JSON object, using the descriptors at the end of
 * the file.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.UpdateInstanceProfileResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateInstanceProfileError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here, so every later reader uses wrappedResponse or wrappedCall,
    // which carry these same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Any code not listed falls through to a generic DeviceFarmException that carries the parsed
    // message.
    val e = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DeviceFarmException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateInstanceProfileOperationBody(builder: UpdateInstanceProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unrecognised members are skipped, so extra fields do not fail parsing.
            when (findNextFieldIndex()) {
                INSTANCEPROFILE_DESCRIPTOR.index -> builder.instanceProfile = deserializeInstanceProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val INSTANCEPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceProfile"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INSTANCEPROFILE_DESCRIPTOR)
}
