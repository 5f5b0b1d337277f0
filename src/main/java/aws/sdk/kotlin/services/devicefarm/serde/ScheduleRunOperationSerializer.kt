/*
 * Turns a ScheduleRunRequest into an HTTP request. serialize sets the method and path, then passes
 * the whole input to serializeScheduleRunOperationBody. That function writes each non-null member
 * as a JSON key and hands nested structures to their own document serializers. The body is
 * assigned before the content-type check, because that check reads the body.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Every request is a POST to the root path, with the members carried only in the JSON body.
 */
class ScheduleRunOperationSerializer : HttpSerializer.NonStreaming<ScheduleRunRequest> {
    override fun serialize(context: ExecutionContext, input: ScheduleRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        val payload = serializeScheduleRunOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // This checks the body just assigned. setMissing keeps any Content-Type already on the
        // builder instead of overwriting it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * The descriptors are rebuilt on every call and only name the JSON keys. The null checks inside
 * serializeStruct decide what actually appears in the output.
 */
internal fun serializeScheduleRunOperationBody(context: ExecutionContext, input: ScheduleRunRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val DEVICEPOOLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("devicePoolArn"))
    val DEVICESELECTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceSelectionConfiguration"))
    val EXECUTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val TEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("test"))
    // Describes the enclosing object and lists all eight members, whether or not they are set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(DEVICEPOOLARN_DESCRIPTOR)
        field(DEVICESELECTIONCONFIGURATION_DESCRIPTOR)
        field(EXECUTIONCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTARN_DESCRIPTOR)
        field(TEST_DESCRIPTOR)
    }
    // Keys are written in the order of these calls, and a null member is left out rather than
    // written as JSON null. For example, a request with only name = "run1" and projectArn set
    // produces {"name":"run1","projectArn":...}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.appArn != null) field(APPARN_DESCRIPTOR, input.appArn)
        // A struct member is written by passing its value and a function reference that gets the
        // same serializer and writes the nested object in place.
        if (input.configuration != null) field(CONFIGURATION_DESCRIPTOR, input.configuration, ::serializeScheduleRunConfigurationDocument)
        if (input.devicePoolArn != null) field(DEVICEPOOLARN_DESCRIPTOR, input.devicePoolArn)
        if (input.deviceSelectionConfiguration != null) field(DEVICESELECTIONCONFIGURATION_DESCRIPTOR, input.deviceSelectionConfiguration, ::serializeDeviceSelectionConfigurationDocument)
        if (input.executionConfiguration != null) field(EXECUTIONCONFIGURATION_DESCRIPTOR, input.executionConfiguration, ::serializeExecutionConfigurationDocument)
        if (input.name != null) field(NAME_DESCRIPTOR, input.name)
        if (input.projectArn != null) field(PROJECTARN_DESCRIPTOR, input.projectArn)
        if (input.test != null) field(TEST_DESCRIPTOR, input.test, ::serializeScheduleRunTestDocument)
    }

    // With every member null, this is an empty JSON object.
    return serializer.toByteArray()
}
