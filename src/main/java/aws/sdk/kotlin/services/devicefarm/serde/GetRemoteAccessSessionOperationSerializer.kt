/*
 * Turns a GetRemoteAccessSessionRequest into a POST request. The body is the JSON from
 * serializeGetRemoteAccessSessionOperationBody, and the path is always "/", so nothing from the
 * request goes into the URL.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetRemoteAccessSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRemoteAccessSessionOperationSerializer :
    HttpSerializer.NonStreaming<GetRemoteAccessSessionRequest> {
    override fun serialize(context: ExecutionContext, input: GetRemoteAccessSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        val payload = serializeGetRemoteAccessSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
