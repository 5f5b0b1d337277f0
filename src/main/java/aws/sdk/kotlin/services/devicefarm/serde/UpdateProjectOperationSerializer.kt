/*
 * Turns an UpdateProjectRequest into an HTTP request. serialize sets the method and path, then
 * calls serializeUpdateProjectOperationBody, which writes the non-null members as one JSON object
 * whose bytes become the body. The body function rebuilds its field descriptors on each call.
 * Nested values, the environment variables and the VPC config, are written by their own document
 * serializers.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Every request is a POST to the root path, with the members carried only in the JSON body.
 */
class UpdateProjectOperationSerializer : HttpSerializer.NonStreaming<UpdateProjectRequest> {
    /**
     * Creates a new request builder on each call; the context is only passed through to the body
     * serializer.
     */
    override fun serialize(context: ExecutionContext, input: UpdateProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        // The body is serialized and set before the header check below, because that check
        // inspects the body that was set.
        val payload = serializeUpdateProjectOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any Content-Type
        // already on the headers unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeUpdateProjectOperationBody(context: ExecutionContext, input: UpdateProjectRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its value kind. OBJ_DESCRIPTOR registers all of them
    // so that serializeStruct knows the object's fields.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DEFAULTJOBTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("defaultJobTimeoutMinutes"))
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentVariables"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DEFAULTJOBTIMEOUTMINUTES_DESCRIPTOR)
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as JSON null. For example, a request with
        // only arn and name set yields an object with just those two keys.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        input.defaultJobTimeoutMinutes?.let { field(DEFAULTJOBTIMEOUTMINUTES_DESCRIPTOR, it) }
        // A non-null but empty list still produces an empty JSON array, while a null list is left
        // out entirely.
        input.environmentVariables?.let { list ->
            listField(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                for (el0 in list) {
                    // Elements are written in list order, each through
                    // serializeEnvironmentVariableDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEnvironmentVariableDocument))
                }
            }
        }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The VPC config is written as a nested object by its own serializer function.
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // Returns the finished object as bytes, which the caller wraps as the HTTP body.
    return serializer.toByteArray()
}
