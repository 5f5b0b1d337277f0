/*
 * Encodes a CreateTestGridUrlRequest as a JSON object with optional expiresInSeconds and
 * projectArn members. Each member is written only when it is non-null, and the function returns
 * the bytes that the operation serializer places in the request body.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CreateTestGridUrlRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateTestGridUrlOperationBody(context: ExecutionContext, input: CreateTestGridUrlRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXPIRESINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("expiresInSeconds"))
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRESINSECONDS_DESCRIPTOR)
        field(PROJECTARN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // expiresInSeconds is written as a JSON number, so 300 becomes "expiresInSeconds":300. A
        // null value omits the key instead of writing null.
        input.expiresInSeconds?.let { field(EXPIRESINSECONDS_DESCRIPTOR, it) }
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        endStruct()
    }

    return serializer.toByteArray()
}
