/*
 * Encodes a GetProjectRequest as a JSON object whose only possible member is arn.
 * GetProjectOperationSerializer places the returned bytes in the request body.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetProjectRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetProjectOperationBody(context: ExecutionContext, input: GetProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local, so they are rebuilt on each call and nothing is shared between
    // calls.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arn writes no member, so no arn key appears in the body.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
