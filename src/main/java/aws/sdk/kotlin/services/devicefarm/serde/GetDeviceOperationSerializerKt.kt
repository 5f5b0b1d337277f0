/*
 * Turns a GetDeviceRequest into JSON bytes for the request body. A new JsonSerializer writes one
 * object whose only possible member is arn.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetDeviceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for GetDevice; a null arn is left out.
 */
internal fun serializeGetDeviceOperationBody(context: ExecutionContext, input: GetDeviceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An arn of "a1" gives {"arn":"a1"}, and a null arn gives {}.
        if (input.arn != null) field(ARN_DESCRIPTOR, input.arn)
    }
    // The bytes come from a serializer created inside this call, so every call returns a fresh
    // array.
    return serializer.toByteArray()
}
