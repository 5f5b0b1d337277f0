/*
 * Handles both outcomes of a network-profile update response. throwUpdateNetworkProfileError reads
 * the error code from the body and headers, picks the matching typed exception, attaches error
 * metadata and throws it. deserializeUpdateNetworkProfileOperationBody reads a successful JSON
 * body field by field into the response builder.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.UpdateNetworkProfileResponse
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

internal fun throwUpdateNetworkProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied response, so the exception deserializers and the
    // metadata read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes are matched as exact strings. Any code not listed here falls to the generic exception
    // below.
    when (errorDetails.code) {
        "ArgumentException" -> {
            val e = ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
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
        "ServiceAccountException" -> {
            val e = ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            // An unrecognised code keeps the service's message, and its code stays available
            // through the metadata attached next.
            val e = DeviceFarmException(message = errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeUpdateNetworkProfileOperationBody(builder: UpdateNetworkProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkProfile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKPROFILE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Keys not
        // in OBJ_DESCRIPTOR are consumed by skipValue and ignored, so they cannot misalign the
        // read.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested object is read by deserializeNetworkProfileDocument using the same
                // deserializer, which continues from the current position.
                NETWORKPROFILE_DESCRIPTOR.index -> builder.networkProfile = deserializeNetworkProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
