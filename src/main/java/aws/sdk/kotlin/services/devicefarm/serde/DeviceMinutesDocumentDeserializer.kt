/*
 * Reads a DeviceMinutes object by matching keys to three Double descriptors and storing each
 * number on the builder. The builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceMinutes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DeviceMinutes object; the minutes are read as doubles, and absent keys stay unset.
 */
internal fun deserializeDeviceMinutesDocument(deserializer: Deserializer): DeviceMinutes {
    val builder = DeviceMinutes.Builder()
    val METERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("metered"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("total"))
    val UNMETERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("unmetered"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METERED_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
        field(UNMETERED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Values are read as doubles whatever their JSON form. For example, "metered":12
                // becomes 12.0 and "metered":1.5 becomes 1.5.
                METERED_DESCRIPTOR.index -> builder.metered = deserializeDouble()
                // total is read directly from the body and is not computed from metered and
                // unmetered. A body with metered 2.0, unmetered 3.0 and total 9.0 keeps 9.0.
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeDouble()
                UNMETERED_DESCRIPTOR.index -> builder.unmetered = deserializeDouble()
                // The loop ends when the object has no more keys. Absent members stay null rather
                // than 0.0.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
