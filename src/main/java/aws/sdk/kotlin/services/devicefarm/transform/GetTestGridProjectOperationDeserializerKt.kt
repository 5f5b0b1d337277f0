/*
 * Turns a failed GetTestGridProject HTTP response into a thrown DeviceFarmException, and reads a
 * successful JSON body into the response builder. On the error path the body is buffered once and
 * its error code is parsed. A copy of the call that carries the buffered bytes then goes to the
 * deserializer for that code. On the success path the JSON object is walked field by field.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetTestGridProjectResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetTestGridProjectError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully and placed into a copied call, so the exception deserializers below
    // can read the payload again after the error code has been parsed from it.
    val payload = call.response.body.readAll()
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception that wraps the cause
        // is thrown, with response metadata but no error details.
        val wrappedEx = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        wrappedEx.setAseErrorMetadata(wrappedResponse, null)
        throw wrappedEx
    }

    var ex: DeviceFarmException

    // The three listed codes get their own exception types; any other code becomes a plain
    // DeviceFarmException carrying the server's message.
    when (errorDetails.code) {
        "InternalServiceException" -> ex = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> ex = NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ArgumentException" -> ex = ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ex = DeviceFarmException(errorDetails.message)
    }
    // Response metadata and the parsed code and message are attached whichever branch built the
    // exception.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetTestGridProjectOperationBody(builder: GetTestGridProjectResponse.Builder, payload: ByteArray) {

    val deserializer = JsonDeserializer(payload)
    val TESTGRIDPROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testGridProject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTGRIDPROJECT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object; keys
            // other than "testGridProject" are skipped instead of failing the parse.
            when(findNextFieldIndex()) {

                TESTGRIDPROJECT_DESCRIPTOR.index -> builder.testGridProject = deserializeTestGridProjectDocument(deserializer)

                null -> break
                else -> skipValue()
            }
        }
    }

}
