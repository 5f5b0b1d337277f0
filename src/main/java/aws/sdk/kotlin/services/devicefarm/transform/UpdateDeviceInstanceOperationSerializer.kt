/*
 * Builds the HTTP request for UpdateDeviceInstance: a POST to the root path. Its body is the JSON
 * bytes from serializeUpdateDeviceInstanceOperationBody, sent with a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateDeviceInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDeviceInstanceOperationSerializer : HttpSerialize<UpdateDeviceInstanceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDeviceInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/"

        }
        builder.body = ByteArrayContent(serializeUpdateDeviceInstanceOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds the awsJson 1.1 media
        // type only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        }
        return builder
    }
}
