/*
 * Writes an ExecutionConfiguration as one JSON object through the caller's serializer. The members
 * are an integer timeout and a boolean flag.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.ExecutionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ExecutionConfiguration as one JSON object; null members are left out.
 */
internal fun serializeExecutionConfigurationDocument(serializer: Serializer, input: ExecutionConfiguration) {
    val JOBTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobTimeoutMinutes"))
    val SKIPAPPRESIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("skipAppResign"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBTIMEOUTMINUTES_DESCRIPTOR)
        field(SKIPAPPRESIGN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A timeout of 30 with skipAppResign false gives
        // {"jobTimeoutMinutes":30,"skipAppResign":false}.
        if (input.jobTimeoutMinutes != null) field(JOBTIMEOUTMINUTES_DESCRIPTOR, input.jobTimeoutMinutes)
        // A false value is still written, because only null is left out. If both members are null
        // the result is {}.
        if (input.skipAppResign != null) field(SKIPAPPRESIGN_DESCRIPTOR, input.skipAppResign)
    }
}
