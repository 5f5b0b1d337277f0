/*
 * Builds the HTTP request for UpdateTestGridProject: a POST to the root path whose body is the
 * JSON bytes produced by serializeUpdateTestGridProjectOperationBody.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateTestGridProjectOperationSerializer : HttpSerializer.NonStreaming<UpdateTestGridProjectRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateTestGridProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so all operation data travels in the body.
        builder.url.path.encoded = "/"
        val payload = serializeUpdateTestGridProjectOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 Content-Type is set only for a non-empty body and does not replace a
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
