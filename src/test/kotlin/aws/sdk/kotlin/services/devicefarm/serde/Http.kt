/*
 * Test helpers that drive one operation's serializer or deserializer as a caller would:
 * requestBody checks the fixed request parts and returns the body text, and respond wraps a body,
 * status and headers in an HttpCall for a deserializer.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals

/**
 * One context shared by every call made through these helpers.
 */
val context = ExecutionContext()

/** Serializes [input] as a caller does, checks the parts every request shares, and returns the JSON body. */
fun <T> requestBody(serializer: HttpSerializer.NonStreaming<T>, input: T): String {
    val request = serializer.serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    // The cast throws ClassCastException unless the serializer produced an in-memory byte body.
    return (request.body as HttpBody.Bytes).bytes.decodeToString()
}

/** Hands [body] with [status] and [headers] to [deserializer] as a caller does. */
fun <T> respond(deserializer: HttpDeserializer.NonStreaming<T>, body: String?, status: Int = 200, vararg headers: Pair<String, String>): T {
    val payload = body?.encodeToByteArray()
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    // A null body becomes an empty byte array in the response, while the deserializer is still
    // passed the null payload.
    val response = HttpResponse(HttpStatusCode(status), responseHeaders, HttpBody.fromBytes(payload ?: ByteArray(0)))
    return deserializer.deserialize(context, HttpCall(HttpRequestBuilder(), response), payload)
}
