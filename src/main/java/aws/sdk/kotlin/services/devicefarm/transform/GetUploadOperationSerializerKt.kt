/*
 * Encodes a GetUploadRequest as a JSON object with a single arn field and returns the bytes used
 * as the request body.
 */
@file:JvmName("GetUploadOperationSerializerKt")

package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetUploadRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetUploadOperationBody(context: ExecutionContext, input: GetUploadRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).run {
        // When arn is null the field is left out entirely, so the body becomes an empty object
        // rather than one holding a null value.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        endStruct()
    }

    return serializer.toByteArray()
}
