/*
 * Reads a Location from a JSON object by matching latitude and longitude keys to Double
 * descriptors and storing them on the builder. The builder is then finished with correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.Location
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Location object: latitude and longitude as doubles.
 */
internal fun deserializeLocationDocument(deserializer: Deserializer): Location {
    val builder = Location.Builder()
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("longitude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Numbers are read as doubles, so "latitude":12 becomes 12.0 and "longitude":-3.25
                // stays -3.25.
                LATITUDE_DESCRIPTOR.index -> builder.latitude = deserializeDouble()
                LONGITUDE_DESCRIPTOR.index -> builder.longitude = deserializeDouble()
                // A missing coordinate stays null rather than 0.0, and unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
