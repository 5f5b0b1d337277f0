/*
 * Builds the JSON request body for a device instance update. It declares a field descriptor for
 * each of the three members, writes only the non-null members into one JSON object and returns the
 * bytes.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateDeviceInstanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDeviceInstanceOperationBody(context: ExecutionContext, input: UpdateDeviceInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each JsonSerialName is the exact JSON key
    // that gets written, so "profileArn" must keep its case.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("labels"))
    val PROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("profileArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(PROFILEARN_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // A null labels list is left out of the object entirely, while an empty list is written as
        // an empty JSON array.
        if (input.labels != null) {
            listField(LABELS_DESCRIPTOR) {
                for (el0 in input.labels) {
                    serializeString(el0)
                }
            }
        }
        input.profileArn?.let { field(PROFILEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
