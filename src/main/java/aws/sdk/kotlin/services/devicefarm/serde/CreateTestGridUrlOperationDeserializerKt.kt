/*
 * Decodes CreateTestGridUrl responses along two paths. The error path reads the error code from
 * the headers and body, then throws a matching typed exception with service metadata attached. The
 * success path reads the expires and url members of the JSON body into the response builder.
 * Unknown JSON members are skipped, so extra fields in the body do not stop parsing.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridUrlResponse
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwCreateTestGridUrlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall pairs the response with the payload bytes that were already read, and every
    // exception thrown below takes its metadata from this wrapped response.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
         RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes other than the three listed fall through to a generic DeviceFarmException that carries
    // the parsed message.
    when (errorDetails.code) {
        "InternalServiceException" -> throw InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        "ArgumentException" -> throw ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails) }
        else -> {
            val ex = DeviceFarmException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeCreateTestGridUrlOperationBody(builder: CreateTestGridUrlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXPIRES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expires"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRES_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // expires is read as epoch seconds, so a value of 60 becomes an Instant one minute
                // after the Unix epoch.
                EXPIRES_DESCRIPTOR.index -> builder.expires = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // findNextFieldIndex returns null when the object ends, which exits the loop; keys
                // matching neither descriptor are consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
