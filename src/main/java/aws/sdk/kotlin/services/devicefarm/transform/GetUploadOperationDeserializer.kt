/*
 * Turns Device Farm GetUpload HTTP responses into results. For a failed call, throwGetUploadError
 * buffers the body, reads the error code and message from it, and throws a matching exception with
 * error metadata attached. For a successful call, deserializeGetUploadOperationBody reads the JSON
 * body into a response builder. Both work on a byte array that is fully read before parsing
 * begins.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetUploadResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetUploadError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The body is read in full because it is parsed twice: first for the error code, then by the
    // deserializer for that specific error.
    val payload = call.response.body.readAll()

    // Reading the body drains the original stream, so the response is rebuilt around the buffered
    // bytes. The per-error deserializers receive this copied call rather than one with an empty
    // body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a generic exception is thrown with the cause and
    // response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Any code other than the four listed falls back to a generic exception that carries only the
    // parsed message.
    val err = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DeviceFarmException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetUploadOperationBody(builder: GetUploadResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val UPLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("upload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UPLOAD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            val fieldIndex = findNextFieldIndex() ?: break

            // Fields other than upload are skipped, so unknown keys in the body are ignored.
            when (fieldIndex) {
                UPLOAD_DESCRIPTOR.index -> builder.upload = deserializeUploadDocument(deserializer)
                else -> skipValue()
            }
        }
    }
}
