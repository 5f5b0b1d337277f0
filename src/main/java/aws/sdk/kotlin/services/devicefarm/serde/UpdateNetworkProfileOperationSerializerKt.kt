/*
 * Builds the UpdateNetworkProfile request body by writing arn and name, each when non-null, into a
 * new JsonSerializer and returning its bytes.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateNetworkProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for UpdateNetworkProfile; null members are left out.
 */
internal fun serializeUpdateNetworkProfileOperationBody(context: ExecutionContext, input: UpdateNetworkProfileRequest): ByteArray {
    // A fresh serializer on each call, so no output is shared between requests.
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // For arn "a" and name "n" this writes {"arn":"a","name":"n"}; with name null it writes
    // {"arn":"a"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.arn != null) field(ARN_DESCRIPTOR, input.arn)
        if (input.name != null) field(NAME_DESCRIPTOR, input.name)
    }
    // Reads the bytes only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
