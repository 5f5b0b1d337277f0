/*
 * Reads a JSON object into a RecurringCharge. Field descriptors map the names "cost" and
 * "frequency" to indexes, and the struct loop dispatches on each index it finds. The cost value is
 * parsed by deserializeMonetaryAmountDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.RecurringCharge
import aws.sdk.kotlin.services.devicefarm.model.RecurringChargeFrequency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecurringChargeDocument(deserializer: Deserializer): RecurringCharge {
    val builder = RecurringCharge.Builder()
    val costDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cost"))
    val frequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("frequency"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(costDescriptor)
        field(frequencyDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                costDescriptor.index -> builder.cost = deserializeMonetaryAmountDocument(deserializer)
                // The frequency arrives as a string and is converted to the enum through
                // fromValue.
                frequencyDescriptor.index -> builder.frequency = RecurringChargeFrequency.fromValue(deserializeString())
                // A null index means the object has no more fields, which ends the loop, while
                // unmatched fields are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
