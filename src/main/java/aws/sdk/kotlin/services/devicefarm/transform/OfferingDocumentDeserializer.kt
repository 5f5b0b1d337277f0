/*
 * Reads a JSON object into an Offering, assigning each field to a builder in whatever order the
 * stream yields it and skipping unknown keys. The platform and type strings are turned into enum
 * values. The recurringCharges array is read element by element through
 * deserializeRecurringChargeDocument. The builder is built only after the object reports no
 * further field.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DevicePlatform
import aws.sdk.kotlin.services.devicefarm.model.Offering
import aws.sdk.kotlin.services.devicefarm.model.OfferingType
import aws.sdk.kotlin.services.devicefarm.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOfferingDocument(deserializer: Deserializer): Offering {
    val builder = Offering.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platform"))
    val RECURRINGCHARGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recurringCharges"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // The when branches below match on each descriptor's index within this object descriptor, so a
    // field that is not registered here is never recognised and falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(RECURRINGCHARGES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR)  {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = DevicePlatform.fromValue(deserializeString())
                RECURRINGCHARGES_DESCRIPTOR.index -> builder.recurringCharges = deserializer.deserializeList(RECURRINGCHARGES_DESCRIPTOR)  {
                    val col0 = mutableListOf<RecurringCharge>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull and not added, so an
                        // array like [charge, null, charge] yields a list of two.
                        if (nextHasValue()) {
                            val el0 = deserializeRecurringChargeDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = OfferingType.fromValue(deserializeString())
                // findNextFieldIndex returns null once the object is exhausted, which is the only
                // exit from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
