/*
 * Builds the JSON request body for updating an instance profile. Six field descriptors pair each
 * wire key with its value kind and are grouped into one object descriptor. The input's properties
 * are then written into a single JSON object, and the encoded bytes are returned. A property is
 * written only when it is non-null, so the output holds only the fields the caller set.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateInstanceProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateInstanceProfileOperationBody(context: ExecutionContext, input: UpdateInstanceProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each JsonSerialName is the exact key in the JSON, and the SerialKind tells the serializer
    // what shape of value to expect.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludeAppPackagesFromCleanup"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PACKAGECLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("packageCleanup"))
    val REBOOTAFTERUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("rebootAfterUse"))
    // A field passed to field() or listField() inside serializeStruct must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PACKAGECLEANUP_DESCRIPTOR)
        field(REBOOTAFTERUSE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object entirely rather than written as JSON null, so
        // a request with only arn set encodes as {"arn":"..."}.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Only a null list is skipped, so an empty list still produces
        // "excludeAppPackagesFromCleanup":[]. Elements are written in list order as plain strings.
        input.excludeAppPackagesFromCleanup?.let {
            listField(EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.packageCleanup?.let { field(PACKAGECLEANUP_DESCRIPTOR, it) }
        input.rebootAfterUse?.let { field(REBOOTAFTERUSE_DESCRIPTOR, it) }
    }
    // This runs after serializeStruct has closed the object, so the bytes form one complete JSON
    // document.
    return serializer.toByteArray()
}
