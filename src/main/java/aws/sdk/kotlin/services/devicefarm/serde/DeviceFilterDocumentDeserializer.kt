/*
 * Reads a DeviceFilter from a JSON object. Two string members go straight onto the builder, and
 * the values array is collected into a list of strings. The builder is finished with correctErrors
 * and build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DeviceFilter object; null elements of values are consumed and dropped.
 */
internal fun deserializeDeviceFilterDocument(deserializer: Deserializer): DeviceFilter {
    val builder = DeviceFilter.Builder()
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    // Because values is declared as a List, it is read with deserializeList rather than with a
    // scalar read.
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> builder.attribute = deserializeString()
                OPERATOR_DESCRIPTOR.index -> builder.operator = deserializeString()
                // The list is read through the outer deserializer using VALUES_DESCRIPTOR, and the
                // block's last expression, col0, becomes the assigned list. For example, ["a",
                // null, "b"] yields [a, b].
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // An empty array leaves this loop at once and produces an empty list, not
                    // null. Only a missing key leaves values null.
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            // The null token must still be read so that the next hasNextElement
                            // looks at the element after it.
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
