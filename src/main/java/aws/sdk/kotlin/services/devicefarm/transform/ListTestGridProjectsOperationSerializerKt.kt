/*
 * Encodes a ListTestGridProjectsRequest as a JSON object, returned as a byte array to the request
 * serializer. The field descriptors name the wire keys maxResult and nextToken, and the object
 * descriptor groups them for serializeStruct. Only non-null request values become keys, so a
 * request with both values unset encodes as an object with no keys.
 */
@file:JvmName("ListTestGridProjectsOperationSerializerKt")

package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.ListTestGridProjectsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListTestGridProjectsOperationBody(context: ExecutionContext, input: ListTestGridProjectsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and their SerialKind decides how each value is
    // written; for example, maxResult is written as a JSON number.
    val MAXRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResult"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as JSON null; for example, maxResult 10
        // with no token yields only the maxResult key.
        input.maxResult?.let { field(MAXRESULT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct returns, so the object is already closed.
    return serializer.toByteArray()
}
