/*
 * Reads a JSON object into an OfferingStatus, sending each key by descriptor index to a reader for
 * its kind: an epoch-seconds timestamp, a nested offering object, an integer, and a
 * transaction-type enum string. The nested offering is handed to deserializeOfferingDocument on
 * the same deserializer, so that function consumes the whole inner object before this loop asks
 * for the next field.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.OfferingStatus
import aws.sdk.kotlin.services.devicefarm.model.OfferingTransactionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeOfferingStatusDocument(deserializer: Deserializer): OfferingStatus {
    val builder = OfferingStatus.Builder()
    val EFFECTIVEON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("effectiveOn"))
    val OFFERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("offering"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("quantity"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFFECTIVEON_DESCRIPTOR)
        field(OFFERING_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // effectiveOn arrives as numeric seconds since the epoch, so a value of 90 gives
                // an instant 90 seconds after it.
                EFFECTIVEON_DESCRIPTOR.index -> builder.effectiveOn = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OFFERING_DESCRIPTOR.index -> builder.offering = deserializeOfferingDocument(deserializer)
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = OfferingTransactionType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
