/*
 * Reads a Radios object key by key into a builder, keeping the four boolean flags it knows and
 * skipping any other key.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.Radios
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Radios object; a flag absent from the input stays null, not false.
 */
internal fun deserializeRadiosDocument(deserializer: Deserializer): Radios {
    val builder = Radios.Builder()
    val BLUETOOTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("bluetooth"))
    val GPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("gps"))
    val NFC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("nfc"))
    val WIFI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("wifi"))
    // Registering each field here is what gives its descriptor the index the loop below compares
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLUETOOTH_DESCRIPTOR)
        field(GPS_DESCRIPTOR)
        field(NFC_DESCRIPTOR)
        field(WIFI_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For {"wifi":true,"gps":false,"x":1}, wifi becomes true and gps false, x is skipped,
            // and bluetooth and nfc stay null.
            when (findNextFieldIndex()) {
                BLUETOOTH_DESCRIPTOR.index -> builder.bluetooth = deserializeBoolean()
                GPS_DESCRIPTOR.index -> builder.gps = deserializeBoolean()
                NFC_DESCRIPTOR.index -> builder.nfc = deserializeBoolean()
                WIFI_DESCRIPTOR.index -> builder.wifi = deserializeBoolean()
                // The end of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after reading, so it sees every flag that was present.
    builder.correctErrors()
    return builder.build()
}
