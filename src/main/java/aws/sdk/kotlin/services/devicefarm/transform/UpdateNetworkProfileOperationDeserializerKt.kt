/*
 * Decodes both outcomes of an UpdateNetworkProfile call. The error path reads the body once and
 * rebuilds the call around those buffered bytes so that each exception deserializer can read them.
 * It then maps the parsed error code to a typed DeviceFarmException and throws it. The success
 * path walks one JSON object and fills only the networkProfile field of the builder.
 */
@file:JvmName("UpdateNetworkProfileOperationDeserializerKt")

package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.UpdateNetworkProfileResponse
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

internal suspend fun throwUpdateNetworkProfileError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The wrapped call carries the bytes already read, so the specific deserializers below get the
    // payload rather than the original body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(
        response = wrappedResponse
    )
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If the payload cannot be parsed as an error document, a generic exception wraps the
        // cause and still receives the response metadata, with no error details.
        val e = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Unrecognized codes fall back to a generic DeviceFarmException that holds only the parsed
    // message.
    val ex: DeviceFarmException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DeviceFarmException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateNetworkProfileOperationBody(
    builder: UpdateNetworkProfileResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkProfile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKPROFILE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields other than networkProfile are skipped, and a null index marks the end of the
            // object.
            when (findNextFieldIndex()) {
                NETWORKPROFILE_DESCRIPTOR.index -> builder.networkProfile = deserializeNetworkProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
