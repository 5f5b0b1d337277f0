/*
 * Encodes a GetTestGridProjectRequest as a JSON object whose only member is "projectArn".
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetTestGridProjectRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetTestGridProjectOperationBody(context: ExecutionContext, input: GetTestGridProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call and map the Kotlin property to the "projectArn"
    // JSON key as a string.
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECTARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null projectArn is omitted rather than written as null, so such a request serializes
        // to an empty object.
        input.projectArn?.let() {field(PROJECTARN_DESCRIPTOR, it)}
    }

    return serializer.toByteArray()
}
