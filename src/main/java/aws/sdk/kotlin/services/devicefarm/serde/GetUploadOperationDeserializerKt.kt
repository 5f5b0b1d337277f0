/*
 * Turns a failed GetUpload HTTP response into a thrown exception, and reads the JSON body of a
 * successful one into a response builder. throwGetUploadError parses the error code and message
 * first. It then picks a typed deserializer by code or falls back to a generic
 * DeviceFarmException, and attaches response metadata in every case.
 * deserializeGetUploadOperationBody walks the top-level JSON object field by field and hands the
 * "upload" object to deserializeUploadDocument.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetUploadResponse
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

/**
 * The return type is Nothing because each path ends in a throw, including a failure to parse the
 * error itself.
 */
internal fun throwGetUploadError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back on the response, so the typed deserializers below read the
    // same bytes through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        // Metadata is attached with null details, since no code or message could be read.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // A code not listed here, or a missing code, falls through to the generic DeviceFarmException
    // carrying the parsed message.
    when (errorDetails.code) {
        "ArgumentException" -> {
            val err = ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ServiceAccountException" -> {
            val err = ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "LimitExceededException" -> {
            val err = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    val err = DeviceFarmException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetUploadOperationBody(builder: GetUploadResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val UPLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("upload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UPLOAD_DESCRIPTOR)
    }

    // Unknown fields are skipped rather than rejected. The loop ends when findNextFieldIndex
    // returns null at the end of the object, and the nested deserializer shares this same
    // deserializer instance.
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
