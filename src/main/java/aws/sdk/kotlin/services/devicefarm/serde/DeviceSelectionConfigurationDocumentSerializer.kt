/*
 * Writes a DeviceSelectionConfiguration as a JSON object with a "filters" list and a "maxDevices"
 * integer. The field descriptors are rebuilt on each call and registered in an object descriptor,
 * which then drives serializeStruct. Each filter is handed to serializeDeviceFilterDocument, so
 * that function decides what a nested filter looks like.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceSelectionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeviceSelectionConfigurationDocument(serializer: Serializer, input: DeviceSelectionConfiguration) {
    
    // The JsonSerialName values are the exact wire keys and must match what the reader side
    // expects.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxDevices"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXDEVICES_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(FILTERS_DESCRIPTOR) {
            // Filters are written in list order; an empty list still produces an empty "filters"
            // array.
            for (el0 in input.filters) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeDeviceFilterDocument))
            }
        }
        // The integer is passed through as-is, with no range check.
        field(MAXDEVICES_DESCRIPTOR, input.maxDevices)
    }
}
