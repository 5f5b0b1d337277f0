/*
 * Turns the HTTP response of a CreateRemoteAccessSession call into either a
 * CreateRemoteAccessSessionResponse or a thrown exception. The deserializer checks the status
 * first. A non-success status goes to the error path, which reads the whole body, parses the error
 * details and picks an exception deserializer by error code. A success body is parsed as JSON, and
 * only its remoteAccessSession field is copied into the response builder.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionResponse
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateRemoteAccessSessionOperationDeserializer : HttpDeserialize<CreateRemoteAccessSessionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateRemoteAccessSessionResponse {
        val response = call.response
        // throwCreateRemoteAccessSessionError returns Nothing, so on a non-success status no
        // builder is made and the body is never parsed as a success.
        if (!response.status.isSuccess()) throwCreateRemoteAccessSessionError(context, call)
        val builder = CreateRemoteAccessSessionResponse.Builder()
        // If the body reads as null, the builder is left untouched and the response is built
        // without a remoteAccessSession.
        response.body.readAll()?.let { deserializeCreateRemoteAccessSessionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwCreateRemoteAccessSessionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once and wrapped into a copy of the response, so the exception
    // deserializers (via wrappedCall) and the error metadata can still use the payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    val wrappedCall = call.copy(response = wrappedResponse)
    // Each of the four known codes maps to its modelled exception. Any other code falls back to a
    // plain DeviceFarmException carrying the service's message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DeviceFarmException(errorDetails.message)
    }

    // set the common properties
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateRemoteAccessSessionOperationBody(builder: CreateRemoteAccessSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val REMOTEACCESSSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("remoteAccessSession"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMOTEACCESSSESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and any
        // field other than remoteAccessSession is skipped rather than causing a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                REMOTEACCESSSESSION_DESCRIPTOR.index -> builder.remoteAccessSession = deserializeRemoteAccessSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
