/*
 * Reads a JSON object into a DeviceSelectionResult by asking for one field index at a time and
 * filling a builder until the object ends. Known keys are matched through descriptor indices, list
 * elements go to deserializeDeviceFilterDocument, and unknown keys are skipped. The builder's
 * correctErrors runs before build, so the result reflects whatever that step changes.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFilter
import aws.sdk.kotlin.services.devicefarm.model.DeviceSelectionResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeviceSelectionResultDocument(deserializer: Deserializer): DeviceSelectionResult {
    val builder = DeviceSelectionResult.Builder()
    
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MATCHEDDEVICESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("matchedDevicesCount"))
    val MAXDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxDevices"))

    // Registering the three fields is what lets findNextFieldIndex map a key name to one of these
    // descriptor indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(FILTERS_DESCRIPTOR)
        field(MATCHEDDEVICESCOUNT_DESCRIPTOR)
        field(MAXDEVICES_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated "filters" key reassigns the whole list, so the last occurrence wins.
                FILTERS_DESCRIPTOR.index -> builder.filters = deserializer.deserializeList(FILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<DeviceFilter>()
                    while (hasNextElement()) {
                        // JSON nulls inside the list are consumed and dropped. For example, [a,
                        // null, b] yields a list of two filters.
                        val el0 = if (nextHasValue()) {
                            deserializeDeviceFilterDocument(deserializer)
                        } else {
                            deserializeNull()
                            // Skipping the add here keeps nulls out of the list without stopping
                            // the scan of later elements.
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                MATCHEDDEVICESCOUNT_DESCRIPTOR.index -> builder.matchedDevicesCount = deserializeInt()
                MAXDEVICES_DESCRIPTOR.index -> builder.maxDevices = deserializeInt()
                // A null index marks the end of the object. Any other unmatched index is an
                // unknown key, whose value is skipped so that parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This must come before build, or its adjustments would not reach the returned object.
    builder.correctErrors()
    return builder.build()
}
