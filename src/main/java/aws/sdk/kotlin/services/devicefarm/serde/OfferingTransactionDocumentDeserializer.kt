/*
 * Reads a JSON object into an OfferingTransaction, handing its two nested objects to their own
 * readers on the same deserializer: cost goes to deserializeMonetaryAmountDocument, and
 * offeringStatus goes to deserializeOfferingStatusDocument, which in turn reads an inner offering
 * through deserializeOfferingDocument. Strings and the createdOn epoch-seconds timestamp are read
 * in place, other keys are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.OfferingTransaction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeOfferingTransactionDocument(deserializer: Deserializer): OfferingTransaction {
    val builder = OfferingTransaction.Builder()
    val COST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cost"))
    val CREATEDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdOn"))
    val OFFERINGPROMOTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offeringPromotionId"))
    val OFFERINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("offeringStatus"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COST_DESCRIPTOR)
        field(CREATEDON_DESCRIPTOR)
        field(OFFERINGPROMOTIONID_DESCRIPTOR)
        field(OFFERINGSTATUS_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                COST_DESCRIPTOR.index -> builder.cost = deserializeMonetaryAmountDocument(deserializer)
                CREATEDON_DESCRIPTOR.index -> builder.createdOn = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OFFERINGPROMOTIONID_DESCRIPTOR.index -> builder.offeringPromotionId = deserializeString()
                // The nested reader makes its own builder and calls build, so the value stored
                // here is already a finished OfferingStatus.
                OFFERINGSTATUS_DESCRIPTOR.index -> builder.offeringStatus = deserializeOfferingStatusDocument(deserializer)
                TRANSACTIONID_DESCRIPTOR.index -> builder.transactionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the struct loop has hit the end of the object, so it sees all the
    // values that were read.
    builder.correctErrors()
    return builder.build()
}
