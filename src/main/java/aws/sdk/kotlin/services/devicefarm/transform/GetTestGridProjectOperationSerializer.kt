/*
 * Builds the GetTestGridProject request as a POST to the root path, with a JSON body produced by
 * serializeGetTestGridProjectOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetTestGridProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTestGridProjectOperationSerializer : HttpSerialize<GetTestGridProjectRequest> {

    override suspend fun serialize(context: ExecutionContext, input: GetTestGridProjectRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }

            // The body is a byte-array content rather than HttpBody.Empty, so the check below sets
            // the JSON 1.1 Content-Type; setMissing leaves any Content-Type that is already
            // present unchanged.
            body = ByteArrayContent(serializeGetTestGridProjectOperationBody(context, input))

            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
