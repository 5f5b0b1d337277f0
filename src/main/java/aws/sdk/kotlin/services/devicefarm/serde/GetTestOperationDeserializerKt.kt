/*
 * Handles both outcomes of a GetTest call: throwGetTestError reads the error code from the headers
 * and the JSON payload, picks a matching exception deserializer or falls back to a generic
 * DeviceFarmException, attaches error metadata and throws, while deserializeGetTestOperationBody
 * reads a successful payload into the response builder.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetTestResponse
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

internal fun throwGetTestError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, so the exception
    // deserializers and the metadata both see the body through the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
            .also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
    }

    // Known codes map to typed exceptions; for example, a code of NotFoundException goes to
    // NotFoundExceptionDeserializer, while an unlisted code yields a plain DeviceFarmException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ArgumentException" -> ArgumentExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> DeviceFarmException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetTestOperationBody(builder: GetTestResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val TEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("test"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TEST_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Fields other than test are skipped, and the loop ends when findNextFieldIndex
            // returns null at the end of the object.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    TEST_DESCRIPTOR.index -> builder.test = deserializeTestDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
