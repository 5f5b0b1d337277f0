/*
 * Builds the HTTP request for UpdateNetworkProfile: a POST to the root path whose body is the
 * serialized request input.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateNetworkProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateNetworkProfileOperationSerializer : HttpSerialize<UpdateNetworkProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateNetworkProfileRequest) = HttpRequestBuilder()
            .apply {
                url {
                    path = "/"
                }
                method = HttpMethod.POST
                body = ByteArrayContent(context.serializeUpdateNetworkProfileOperationBody(input))
                // Content-Type is set only for a non-empty body and only when no value is already
                // present, so a header set earlier is kept.
                if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
}
