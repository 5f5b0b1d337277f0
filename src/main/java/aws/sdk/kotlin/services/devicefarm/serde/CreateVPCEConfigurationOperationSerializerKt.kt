/*
 * Turns a CreateVpceConfigurationRequest into JSON bytes for the request body. A new
 * JsonSerializer writes one object whose only possible member is name.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateVpceConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for CreateVPCEConfiguration; a null name is left out.
 */
internal fun serializeCreateVPCEConfigurationOperationBody(context: ExecutionContext, input: CreateVpceConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A name of "lab" gives {"name":"lab"}. A null name still produces an object, the empty
        // {}.
        if (input.name != null) field(NAME_DESCRIPTOR, input.name)
    }
    // The serializer is created inside this call, so every call returns an independent array.
    return serializer.toByteArray()
}
