/*
 * Builds the HTTP request for CreateRemoteAccessSession: a POST to path "/" whose body is the JSON
 * that serializeCreateRemoteAccessSessionOperationBody produces from the request.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRemoteAccessSessionOperationSerializer : HttpSerialize<CreateRemoteAccessSessionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateRemoteAccessSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateRemoteAccessSessionOperationBody(context, input))
        // The awsJson 1.1 content type is added only for a non-empty body, and setMissing leaves
        // any Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
