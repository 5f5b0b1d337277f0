/*
 * Builds the HTTP request for GetTestGridSession. It sets the method and path, then attaches the
 * JSON body from serializeGetTestGridSessionOperationBody as the payload.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetTestGridSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every request is a POST to the root path, with the members carried only in the JSON body.
 */
class GetTestGridSessionOperationSerializer : HttpSerializer.NonStreaming<GetTestGridSessionRequest> {
    override fun serialize(context: ExecutionContext, input: GetTestGridSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        // The body comes entirely from the request members, and nothing is placed in the query
        // string or headers.
        val payload = serializeGetTestGridSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty. setMissing keeps any Content-Type
        // that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
