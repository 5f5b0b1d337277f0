/*
 * Writes a GetUploadRequest as a JSON object with at most one member, "arn".
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetUploadRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetUploadOperationBody(context: ExecutionContext, input: GetUploadRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and "arn" is the name that appears on the wire.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arn is left out, which gives an empty object. An arn of "a" gives {"arn":"a"}.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
