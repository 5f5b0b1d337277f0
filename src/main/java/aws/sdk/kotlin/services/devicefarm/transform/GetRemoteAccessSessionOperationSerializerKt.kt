/*
 * Encodes a GetRemoteAccessSessionRequest as a JSON object whose only possible field is "arn".
 */
@file:JvmName("GetRemoteAccessSessionOperationSerializerKt")

package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetRemoteAccessSessionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRemoteAccessSessionOperationBody(context: ExecutionContext, input: GetRemoteAccessSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and only map the arn property to its JSON key.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
                    // A null arn writes no field, so the body becomes an empty JSON object rather
                    // than an "arn": null entry.
                    input.arn?.let { field(ARN_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
}
