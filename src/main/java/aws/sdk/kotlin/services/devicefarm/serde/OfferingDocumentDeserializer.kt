/*
 * Reads one JSON object into an Offering by walking its keys: each recognised key is matched by
 * descriptor index and stored on the builder, unknown keys are skipped, and the loop ends when no
 * field remains. The recurringCharges array is read element by element through
 * deserializeRecurringChargeDocument on the same deserializer, and the builder goes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DevicePlatform
import aws.sdk.kotlin.services.devicefarm.model.Offering
import aws.sdk.kotlin.services.devicefarm.model.OfferingType
import aws.sdk.kotlin.services.devicefarm.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOfferingDocument(deserializer: Deserializer): Offering {
    val builder = Offering.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val RECURRINGCHARGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recurringCharges"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registering each field descriptor here is what lets findNextFieldIndex map a JSON key to
    // that descriptor's index; a descriptor left out would never match, and its key would fall to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(RECURRINGCHARGES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The platform is read as a plain string, and its mapping to a DevicePlatform
                // rests entirely on fromValue.
                PLATFORM_DESCRIPTOR.index -> builder.platform = DevicePlatform.fromValue(deserializeString())
                RECURRINGCHARGES_DESCRIPTOR.index -> builder.recurringCharges = deserializer.deserializeList(RECURRINGCHARGES_DESCRIPTOR) {
                    // A fresh list is made for each recurringCharges key, so an empty array stores
                    // an empty list, and a repeated key replaces the earlier list.
                    val col0 = mutableListOf<RecurringCharge>()
                    while(hasNextElement()) {
                        // null elements are consumed and skipped
                        if (nextHasValue()) {
                            val el0 = deserializeRecurringChargeDocument(deserializer)
                            col0.add(el0)
                        } else { deserializeNull() }
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = OfferingType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
