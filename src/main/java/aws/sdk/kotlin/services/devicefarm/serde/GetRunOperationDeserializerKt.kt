/*
 * Handles both outcomes of a GetRun call. throwGetRunError turns an error response into a typed
 * exception and throws it. deserializeGetRunOperationBody fills a GetRunResponse builder from a
 * success body by passing the run member to deserializeRunDocument.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetRunResponse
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

internal fun throwGetRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaching the already-read payload to the response lets the error metadata and the per-error
    // deserializers read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body cannot be parsed into error details, a generic DeviceFarmException
    // is thrown instead. It carries the parse failure as its cause and gets metadata with null
    // details.
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code selects one of four typed deserializers, each given the same payload. Any
    // other code falls back to a DeviceFarmException that carries the parsed message.
    val ex = when (errDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeviceFarmException(errDetails.message)
    }

    // Metadata and the parsed details are attached to both typed and fallback exceptions before
    // the throw.
    setAseErrorMetadata(ex, wrappedResponse, errDetails)
    throw ex
}

internal fun deserializeGetRunOperationBody(builder: GetRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("run"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested run object is read with this same deserializer, so scanning picks up
                // after the run object ends. Keys other than run are skipped.
                RUN_DESCRIPTOR.index -> builder.run = deserializeRunDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
