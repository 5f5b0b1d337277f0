/*
 * Writes a ScheduleRunConfiguration into the given serializer as a nested JSON object holding
 * billingMethod and locale when they are set.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ScheduleRunConfiguration as one JSON object; billingMethod goes on the wire as its string
 * value. Null members are left out.
 */
internal fun serializeScheduleRunConfigurationDocument(serializer: Serializer, input: ScheduleRunConfiguration) {
    val BILLINGMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("billingMethod"))
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGMETHOD_DESCRIPTOR)
        field(LOCALE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // billingMethod.value is the enum's string, so BillingMethod.fromValue("METERED") with
        // locale "en_US" writes {"billingMethod":"METERED","locale":"en_US"}, as the scheduleRun
        // case expects.
        if (input.billingMethod != null) field(BILLINGMETHOD_DESCRIPTOR, input.billingMethod.value)
        // Each member is written only when set; with both null the object has no keys.
        if (input.locale != null) field(LOCALE_DESCRIPTOR, input.locale)
    }
}
