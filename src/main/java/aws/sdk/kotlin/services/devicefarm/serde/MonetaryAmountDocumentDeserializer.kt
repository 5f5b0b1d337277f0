/*
 * Reads a MonetaryAmount from a JSON object. The amount is read as a double and the currency code
 * as a string, both set on the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.MonetaryAmount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one MonetaryAmount object: the amount as a double and its currency code.
 */
internal fun deserializeMonetaryAmountDocument(deserializer: Deserializer): MonetaryAmount {
    val builder = MonetaryAmount.Builder()
    val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("amount"))
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currencyCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNT_DESCRIPTOR)
        field(CURRENCYCODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An integer amount such as 10 is read as 10.0. The value is stored exactly as
                // parsed, with no rounding.
                AMOUNT_DESCRIPTOR.index -> builder.amount = deserializeDouble()
                // The currency code is kept as raw text and is not checked against any list.
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                // Null ends the key scan, and an absent member stays null on the built object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
