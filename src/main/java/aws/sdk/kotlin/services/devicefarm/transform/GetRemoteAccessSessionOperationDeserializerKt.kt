/*
 * Turns a GetRemoteAccessSession HTTP response into either a thrown exception or a filled response
 * builder. On failure, the body is read once and wrapped into a copied call so that each typed
 * error deserializer can read the same bytes. The error code then picks a typed exception, or the
 * base DeviceFarmException, and error metadata is attached before it is thrown. On success, the
 * top-level JSON fields are walked and only remoteAccessSession is kept.
 */
@file:JvmName("GetRemoteAccessSessionOperationDeserializerKt")

package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetRemoteAccessSessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetRemoteAccessSessionError(context: ExecutionContext, call: HttpCall): Nothing {
        // The body is read fully up front because both the error-code parser and the chosen typed
        // deserializer need these same bytes.
        val payload = call.response.body.readAll()
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
            val errorDetails = try {
                RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
            } catch (ex: Exception) {
                    // If the payload is not a parseable JSON error, a generic exception is thrown
                    // instead, with metadata from the raw response but no parsed error details.
                    throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
            }
            val ex = when (errorDetails.code) {
            "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
                "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
                "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
                "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall)
            else -> DeviceFarmException(errorDetails.message)
        }
        // Metadata is attached on both the typed and the fallback branch, so every exception
        // thrown here carries it.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
}

internal fun deserializeGetRemoteAccessSessionOperationBody(builder: GetRemoteAccessSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REMOTEACCESSSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("remoteAccessSession"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMOTEACCESSSESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Fields other than
        // remoteAccessSession are skipped, so extra keys in the response do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REMOTEACCESSSESSION_DESCRIPTOR.index -> builder.remoteAccessSession = deserializeRemoteAccessSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
