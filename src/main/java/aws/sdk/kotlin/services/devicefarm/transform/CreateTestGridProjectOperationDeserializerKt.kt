/*
 * Turns a create-test-grid-project HTTP response into a result or an exception.
 * throwCreateTestGridProjectError reads the error body once, maps its code to one of three typed
 * exceptions or to a generic DeviceFarmException, attaches error metadata and throws.
 * deserializeCreateTestGridProjectOperationBody walks a success payload and fills only the
 * testGridProject field of the response builder.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectResponse
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateTestGridProjectError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body stream, so the call is rebuilt around the bytes already read, and
    // each typed error deserializer below can parse the same payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed at all, the exception still gets metadata from the
        // raw response, with null error details.
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Any code other than the three listed falls back to a plain DeviceFarmException that carries
    // only the parsed message.
    val ex: DeviceFarmException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DeviceFarmException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateTestGridProjectOperationBody(builder: CreateTestGridProjectResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TESTGRIDPROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testGridProject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTGRIDPROJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
        // Unknown fields are skipped rather than rejected, and a null index ends the object.
        when (findNextFieldIndex()) {
          TESTGRIDPROJECT_DESCRIPTOR.index -> builder.testGridProject = deserializeTestGridProjectDocument(deserializer)
          null -> break@loop
          else -> skipValue()
        }
      }
    }
}
