/*
 * Builds the UpdateTestGridProject request body in a new JsonSerializer: three strings written
 * directly and vpcConfig handed to serializeTestGridVpcConfigDocument, each only when non-null,
 * then the bytes are returned.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for UpdateTestGridProject. Null members are left out; vpcConfig is written
 * as a nested JSON object by serializeTestGridVpcConfigDocument.
 */
internal fun serializeUpdateTestGridProjectOperationBody(context: ExecutionContext, input: UpdateTestGridProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    // Struct kind, because vpcConfig is written as an object rather than a scalar.
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTARN_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Key order follows these lines: description, name, projectArn, vpcConfig.
        if (input.description != null) field(DESCRIPTION_DESCRIPTOR, input.description)
        if (input.name != null) field(NAME_DESCRIPTOR, input.name)
        if (input.projectArn != null) field(PROJECTARN_DESCRIPTOR, input.projectArn)
        // The function reference writes the nested object into this same serializer; for vpcConfig
        // { vpcId = "v" } the body ends with "vpcConfig":{"vpcId":"v"}.
        if (input.vpcConfig != null) field(VPCCONFIG_DESCRIPTOR, input.vpcConfig, ::serializeTestGridVpcConfigDocument)
    }
    // Only called once serializeStruct has finished the object.
    return serializer.toByteArray()
}
