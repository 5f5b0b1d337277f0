/*
 * Writes a DeviceFilter as a JSON object through the serializer it is given, which the caller
 * owns. Two strings and a string list are written, and a null member is left out.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one DeviceFilter, as an element of the filters list; null members are left out.
 */
internal fun serializeDeviceFilterDocument(serializer: Serializer, input: DeviceFilter) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.attribute != null) field(ATTRIBUTE_DESCRIPTOR, input.attribute)
        if (input.operator != null) field(OPERATOR_DESCRIPTOR, input.operator)
        // An empty values list is still written as "values":[]; only a null list drops the key.
        // For example, attribute "A", operator "B" and values ["x","y"] give
        // {"attribute":"A","operator":"B","values":["x","y"]}.
        if (input.values != null) listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                // Elements are written in list order, each one as a JSON string.
                serializeString(el0)
            }
        }
    }
}
