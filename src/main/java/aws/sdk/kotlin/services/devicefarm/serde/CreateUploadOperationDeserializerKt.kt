/*
 * Turns a CreateUpload HTTP response into a result or an exception. throwCreateUploadError always
 * throws: it reads an error code and message from the headers and payload, then maps the code to
 * an exception. deserializeCreateUploadOperationBody fills a response builder from a success body.
 * Both work from a payload that has already been read out of the response, so the error path first
 * rebuilds the call around those bytes.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateUploadResponse
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateUploadError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload bytes are attached to the response again, and the per-code deserializers receive
    // the wrapped call rather than the original, so they can reparse the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers or body cannot be parsed as an error at all, a generic service exception
    // wrapping the cause is thrown, with response metadata but no parsed error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Modeled error codes get their own exception type; anything else falls back to the service exception
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeviceFarmException(errorDetails.message)
    }
    // Both the code-specific and the fallback exception receive response metadata and the parsed
    // code and message before being thrown; the Nothing return type means no caller continues past
    // this function.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateUploadOperationBody(builder: CreateUploadResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val UPLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("upload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UPLOAD_DESCRIPTOR)
    }
    // Fields other than upload are skipped so extra keys do not fail parsing. A null index ends
    // the object, and a body without upload leaves builder.upload unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                UPLOAD_DESCRIPTOR.index -> builder.upload = deserializeUploadDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
