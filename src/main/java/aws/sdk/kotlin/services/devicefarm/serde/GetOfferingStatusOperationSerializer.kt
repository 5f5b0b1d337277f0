/*
 * Builds the HTTP request for GetOfferingStatus: a POST to path "/" whose JSON body, produced by
 * serializeGetOfferingStatusOperationBody, carries only the optional nextToken.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetOfferingStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetOfferingStatusOperationSerializer : HttpSerializer.NonStreaming<GetOfferingStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetOfferingStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeGetOfferingStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body isn't Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetOfferingStatusOperationBody(context: ExecutionContext, input: GetOfferingStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // "nextToken" is the same wire name that the GetOfferingStatus response deserializer reads.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null nextToken writes no member at all, rather than writing a JSON null.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
