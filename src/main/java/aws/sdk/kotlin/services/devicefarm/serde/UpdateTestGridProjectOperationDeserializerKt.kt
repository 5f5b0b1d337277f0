/*
 * Holds two helpers for the UpdateTestGridProject deserializer. One maps a failed response to a
 * typed exception and throws it; the other reads a success body into the response builder. The
 * error path first parses an error code and message from the headers and payload, then chooses an
 * exception deserializer by that code, falling back to DeviceFarmException. Every exception it
 * throws gets error metadata from the response.
 */
@file:JvmName("UpdateTestGridProjectOperationDeserializerKt")

package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectResponse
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

internal fun throwUpdateTestGridProjectError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): kotlin.Nothing {
    // The response is rewrapped with the payload already read, and the copied call carries it, so
    // the exception deserializers below receive those bytes.
    val wrappedResponse = call.response.withPayload(payload = payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a DeviceFarmException wrapping the cause is thrown, and
    // its metadata is set with no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    when {
        // Codes are matched by exact string equality. For example, a code of NotFoundException
        // selects NotFoundExceptionDeserializer, and any code not listed falls to the else branch.
        errorDetails.code == "LimitExceededException" -> {
            val parsed = LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        errorDetails.code == "InternalServiceException" -> {
            val parsed = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        errorDetails.code == "NotFoundException" -> {
            val parsed = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        errorDetails.code == "ArgumentException" -> {
            val parsed = ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        else -> {
            // An unknown code produces a generic exception that keeps only the parsed message.
            val parsed = DeviceFarmException(errorDetails.message)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
    }
}

internal fun UpdateTestGridProjectResponse.Builder.deserializeUpdateTestGridProjectOperationBody(payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TESTGRIDPROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testGridProject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTGRIDPROJECT_DESCRIPTOR)
    }
    // Fields are read until findNextFieldIndex returns null at the end of the object. Unrecognized
    // keys are skipped, so extra fields in the response do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TESTGRIDPROJECT_DESCRIPTOR.index -> testGridProject = deserializeTestGridProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
