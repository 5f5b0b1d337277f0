/*
 * Builds the HTTP request for the ListTestGridProjects call. It is a POST to the root path, and
 * its body is the JSON bytes from serializeListTestGridProjectsOperationBody. Every request field
 * travels in the body, so the URL carries no query or path values.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.ListTestGridProjectsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTestGridProjectsOperationSerializer : HttpSerialize<ListTestGridProjectsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListTestGridProjectsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeListTestGridProjectsOperationBody(context, input)
        // The body is assigned before the Empty check so that the check sees the real content;
        // setMissing leaves any Content-Type already on the builder in place.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}
