/*
 * Builds the HTTP request for the update-instance-profile call. It is a POST to the root path, and
 * its body holds the bytes from serializeUpdateInstanceProfileOperationBody. A JSON 1.1 content
 * type is added only when that body is not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateInstanceProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateInstanceProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateInstanceProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateInstanceProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateInstanceProfileOperationBody(context, input))
        // setMissing keeps any Content-Type header that is already set rather than overwriting it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
