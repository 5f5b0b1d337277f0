/*
 * Builds the HTTP request for DeleteDevicePool: a POST to the root path whose JSON body holds the
 * request's arn, marked with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeleteDevicePoolRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DeleteDevicePoolOperationSerializer : HttpSerialize<DeleteDevicePoolRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDevicePoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole body is serialized up front into a byte array before headers are set.
        builder.body = ByteArrayContent(serializeDeleteDevicePoolOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Descriptors are rebuilt on each call, and arn is the object's only field, so an arn of "a"
 * serializes as {"arn":"a"}.
 */
private fun serializeDeleteDevicePoolOperationBody(context: ExecutionContext, input: DeleteDevicePoolRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(ARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) { 
        // A null arn writes no field, leaving an empty JSON object {}.
        input.arn?.let{field(ARN_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
