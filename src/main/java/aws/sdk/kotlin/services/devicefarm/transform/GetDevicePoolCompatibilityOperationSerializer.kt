/*
 * Turns a GetDevicePoolCompatibilityRequest into a JSON request body. Each field descriptor pairs
 * a JSON key with its value kind, and an object descriptor groups them. serializeStruct then
 * writes only the request properties that are set, and hands the nested configuration and test
 * structures to their own serializer functions before the finished JSON is returned as bytes.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolCompatibilityRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The context parameter is not read in this function.
 */
internal fun serializeGetDevicePoolCompatibilityOperationBody(context: ExecutionContext, input: GetDevicePoolCompatibilityRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
        val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
        val DEVICEPOOLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("devicePoolArn"))
        val TEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("test"))
        val TESTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("testType"))
        // The object descriptor lists the same five descriptors that the struct block below writes
        // with.
        val objectDescriptor = SdkObjectDescriptor.build {
            field(APPARN_DESCRIPTOR)
            field(CONFIGURATION_DESCRIPTOR)
            field(DEVICEPOOLARN_DESCRIPTOR)
            field(TEST_DESCRIPTOR)
            field(TESTTYPE_DESCRIPTOR)

        }

        serializer.serializeStruct(objectDescriptor) {
            // Each property is written only when non-null, so unset fields are left out of the
            // JSON object instead of appearing as null.
            input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
            // The nested configuration object is written by
            // serializeScheduleRunConfigurationDocument inside this struct.
            input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeScheduleRunConfigurationDocument) }
            input.devicePoolArn?.let { field(DEVICEPOOLARN_DESCRIPTOR, it) }
            input.test?.let { field(TEST_DESCRIPTOR, it, ::serializeScheduleRunTestDocument) }
            // The enum is written as its string value, taken from it.value.
            input.testType?.let { field(TESTTYPE_DESCRIPTOR, it.value) }
        }
    }

    // Returns the bytes of the whole serialized JSON object.
    return serializer.toByteArray()
}
