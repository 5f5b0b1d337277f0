/*
 * Encodes a CreateUploadRequest as one flat JSON object for the request body. The descriptors,
 * built anew on each call, map contentType, name, projectArn and type to their JSON keys.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateUploadRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateUploadOperationBody(context: ExecutionContext, input: CreateUploadRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Each property is written only when non-null, so unset fields are left out of the JSON
    // instead of being sent as null; a request with all four null becomes an empty object.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        // The enum goes out as its wire value string, not as its Kotlin constant name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
