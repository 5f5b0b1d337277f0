/*
 * Builds the HTTP request for DeleteTestGridProject as a POST to the root path with a JSON body
 * holding the request's projectArn. The class sets the method, path, body and content type. It
 * passes the body to a private helper, which describes the single field and writes it through a
 * JSON serializer.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeleteTestGridProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteTestGridProjectOperationSerializer : HttpSerialize<DeleteTestGridProjectRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteTestGridProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDeleteTestGridProjectOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and fills in the JSON 1.1 media
        // type only when none is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

private fun serializeDeleteTestGridProjectOperationBody(context: ExecutionContext, input: DeleteTestGridProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and projectArn is the JSON key the value is
    // written under.
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECTARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null projectArn is skipped, so the struct is then written with no fields at all.
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
