/*
 * Turns a GetTestGridSessionRequest into a JSON request body: it declares three string field
 * descriptors, groups them into one object descriptor, then writes only those fields that are set.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetTestGridSessionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetTestGridSessionOperationBody(context: ExecutionContext, input: GetTestGridSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val SESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionArn"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECTARN_DESCRIPTOR)
        field(SESSIONARN_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so a request with only
        // sessionId set yields an object holding just the sessionId member.
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        input.sessionArn?.let { field(SESSIONARN_DESCRIPTOR, it) }
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
