/*
 * Builds the HTTP request for UpdateTestGridProject. It is a POST to "/" whose body is the byte
 * array from serializeUpdateTestGridProjectOperationBody, with a JSON 1.1 content type added when
 * the body is not empty.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTestGridProjectOperationSerializer : HttpSerialize<UpdateTestGridProjectRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTestGridProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeUpdateTestGridProjectOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves an existing Content-Type untouched, so the JSON 1.1 type is only
            // added when no such header is set yet.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
