/*
 * Builds the HTTP request for a device pool update: a POST to the root path whose body is the JSON
 * produced by serializeUpdateDevicePoolOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateDevicePoolRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDevicePoolOperationSerializer : HttpSerialize<UpdateDevicePoolRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDevicePoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val content = serializeUpdateDevicePoolOperationBody(context, input)
        builder.body = ByteArrayContent(content)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // header that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
