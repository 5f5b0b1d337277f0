/*
 * Raises the error for a failed GetVpceConfiguration call and parses a successful body. The error
 * path parses the code and message, then throws a typed exception for ArgumentException,
 * NotFoundException or ServiceAccountException. Any other code gets a DeviceFarmException carrying
 * the message, and response metadata goes on each exception. The body path reads the top-level
 * object and passes "vpceConfiguration" to deserializeVpceConfigurationDocument with the same
 * deserializer, so the nested object is consumed in place.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetVpceConfigurationResponse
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
 * Unlike the GetUpload error path, LimitExceededException has no case here, so that code ends as a
 * generic DeviceFarmException.
 */
internal fun throwGetVpceConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers get wrappedCall, so they read the same payload bytes that were
    // parsed for the code.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is wrapped with the original exception as its cause, and metadata is set
        // with null details.
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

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
    }
    val err = DeviceFarmException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetVPCEConfigurationOperationBody(builder: GetVpceConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VPCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCECONFIGURATION_DESCRIPTOR)
    }

    // Any field other than vpceConfiguration is skipped, and findNextFieldIndex returning null
    // ends the loop.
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
