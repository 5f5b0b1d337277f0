/*
 * Writes a ScheduleRunTest as a nested JSON object onto a serializer supplied by the caller, which
 * is how the run request body embeds its test member. The function only appends fields and never
 * produces bytes itself.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunTest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScheduleRunTestDocument(serializer: Serializer, input: ScheduleRunTest) {
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filter"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val TESTPACKAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testPackageArn"))
    val TESTSPECARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testSpecArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(TESTPACKAGEARN_DESCRIPTOR)
        field(TESTSPECARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // type has no null check and is always written first, as the string held by the enum's
        // value.
        field(TYPE_DESCRIPTOR, input.type.value)
        if (input.testPackageArn != null) field(TESTPACKAGEARN_DESCRIPTOR, input.testPackageArn)
        if (input.testSpecArn != null) field(TESTSPECARN_DESCRIPTOR, input.testSpecArn)
        if (input.filter != null) field(FILTER_DESCRIPTOR, input.filter)
        // Only a null map is skipped, so an empty map still yields "parameters":{}. Entries follow
        // the map's own iteration order, so {"a":"1"} becomes "parameters":{"a":"1"}.
        if (input.parameters != null) mapField(PARAMETERS_DESCRIPTOR) {
            for ((key, value) in input.parameters) {
                entry(key, value)
            }
        }
    }
}
