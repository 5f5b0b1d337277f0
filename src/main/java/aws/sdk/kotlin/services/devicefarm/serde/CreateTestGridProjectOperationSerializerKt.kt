/*
 * Turns a CreateTestGridProjectRequest into a JSON object body. It builds one field descriptor per
 * member and registers them on an object descriptor, then writes each non-null member inside a
 * struct and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridProjectRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateTestGridProjectOperationBody(context: ExecutionContext, input: CreateTestGridProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null members are left out of the object entirely rather than written as JSON null, so an
        // input with all three members null yields an empty object.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The nested vpcConfig value is written by serializeTestGridVpcConfigDocument, which is
        // passed as a function reference for that field.
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeTestGridVpcConfigDocument) }
        endStruct()
    }

    return serializer.toByteArray()
}
