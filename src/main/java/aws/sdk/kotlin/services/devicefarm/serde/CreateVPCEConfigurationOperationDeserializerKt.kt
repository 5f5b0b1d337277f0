/*
 * Handles both outcomes of a CreateVpceConfiguration response. throwCreateVpceConfigurationError
 * parses the error code from headers and payload, picks an exception type for it and always
 * throws. deserializeCreateVPCEConfigurationOperationBody copies the vpceConfiguration object from
 * a success body into the builder. The error path reattaches the already-read payload so that
 * later steps can read it again.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateVpceConfigurationResponse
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

internal fun throwCreateVpceConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The original response no longer carries its body, so a wrapped copy holding the payload is
    // built; each per-code deserializer below receives the wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the error itself cannot be parsed, the thrown exception wraps the parse failure and
    // carries response metadata with null error details.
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
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeviceFarmException(errorDetails.message)
    }
    // The selected exception, whether code-specific or generic, gets the response and the parsed
    // code and message attached before it is thrown. This list has three codes, so
    // NotFoundException, which the CreateUpload handler maps, ends in the fallback here.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateVPCEConfigurationOperationBody(builder: CreateVpceConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VPCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCECONFIGURATION_DESCRIPTOR)
    }
    // Unknown keys are skipped and a null index ends the loop, so a body without vpceConfiguration
    // leaves that builder field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VPCECONFIGURATION_DESCRIPTOR.index -> builder.vpceConfiguration = deserializeVpceConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
