/*
 * Encodes a DeleteRemoteAccessSessionRequest as a one-field JSON object for the request body. The
 * descriptors are rebuilt on each call and map the request's arn to the "arn" key, and the
 * operation serializer sends the returned bytes.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeleteRemoteAccessSessionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteRemoteAccessSessionOperationBody(context: ExecutionContext, input: DeleteRemoteAccessSessionRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arn is skipped, so the key is left out and not written as null; such a request
        // encodes as an empty object.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
