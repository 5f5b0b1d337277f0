/*
 * Encodes a GetRemoteAccessSessionRequest as a JSON object with one optional string member, arn,
 * and returns the bytes for the request body.
 */
package aws.sdk.kotlin.services.devicefarm.serde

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
    // The descriptors are local, so they are rebuilt on each call and nothing is shared between
    // calls.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a non-null arn is written; when arn is null, no arn key appears in the object.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
