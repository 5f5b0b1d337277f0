/*
 * Encodes an UpdateInstanceProfileRequest as the JSON object sent as the request body. Each member
 * is written under its JSON name only when it is non-null, so an unset member is left out of the
 * output instead of being written as null. The descriptors at the bottom give each member's JSON
 * name and kind, and OBJ_DESCRIPTOR groups them for serializeStruct.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateInstanceProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateInstanceProfileOperationBody(context: ExecutionContext, input: UpdateInstanceProfileRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a request with only arn and rebootAfterUse = false set yields an object
        // with just the keys "arn" and "rebootAfterUse".
        if (input.arn != null) {
            field(ARN_DESCRIPTOR, input.arn)
        }

        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, input.description)
        }

        if (input.excludeAppPackagesFromCleanup != null) {
            // An empty list is still written as an empty JSON array, because only null is skipped.
            listField(EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR) {
                for (el in input.excludeAppPackagesFromCleanup) {
                    serializeString(el)
                }
            }
        }

        if (input.name != null) {
            field(NAME_DESCRIPTOR, input.name)
        }

        if (input.packageCleanup != null) {
            field(PACKAGECLEANUP_DESCRIPTOR, input.packageCleanup)
        }

        if (input.rebootAfterUse != null) {
            field(REBOOTAFTERUSE_DESCRIPTOR, input.rebootAfterUse)
        }
    }

    // The bytes are taken only after serializeStruct has returned, once the object is complete.
    return serializer.toByteArray()
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
private val EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludeAppPackagesFromCleanup"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val PACKAGECLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("packageCleanup"))
private val REBOOTAFTERUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("rebootAfterUse"))

/**
 * Being private, this OBJ_DESCRIPTOR is visible only in this file and is separate from the one of
 * the same name in the deserializer file.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PACKAGECLEANUP_DESCRIPTOR)
    field(REBOOTAFTERUSE_DESCRIPTOR)
}
