/*
 * Encodes a GetDeviceRequest as a POST to "/" with a JSON body from
 * serializeGetDeviceOperationBody and the awsJson 1.1 media type.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.GetDeviceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDeviceOperationSerializer : HttpSerializer.NonStreaming<GetDeviceRequest> {
    override fun serialize(context: ExecutionContext, input: GetDeviceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so no request field is placed in the URL here.
            path.encoded = "/"
        }
        val payload = serializeGetDeviceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type an earlier step already set; an Empty body gets no
            // header at all.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
