/*
 * Reads a JSON object into an OfferingStatus, mapping effectiveOn, offering, quantity and type
 * onto a builder while skipping other keys. The nested offering object is handed to
 * deserializeOfferingDocument with the same deserializer. That call consumes the whole nested
 * object before this loop looks for the next field. The type string is converted through
 * OfferingTransactionType.fromValue.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.OfferingStatus
import aws.sdk.kotlin.services.devicefarm.model.OfferingTransactionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeOfferingStatusDocument(deserializer: Deserializer): OfferingStatus {
    val builder = OfferingStatus.Builder()
    val EFFECTIVEON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("effectiveOn"))
    val OFFERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("offering"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("quantity"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFFECTIVEON_DESCRIPTOR)
        field(OFFERING_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR)  {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // effectiveOn is read as text and parsed by Instant.fromEpochSeconds, so the
                // payload carries it as seconds since the epoch rather than as a formatted date.
                EFFECTIVEON_DESCRIPTOR.index -> builder.effectiveOn = Instant.fromEpochSeconds(deserializeString())
                OFFERING_DESCRIPTOR.index -> builder.offering = deserializeOfferingDocument(deserializer)
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = OfferingTransactionType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
