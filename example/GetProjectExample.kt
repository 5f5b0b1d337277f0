package example

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetProjectRequest
import aws.sdk.kotlin.services.devicefarm.serde.GetProjectOperationDeserializer
import aws.sdk.kotlin.services.devicefarm.serde.GetProjectOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Does a caller's part for GetProject: serializes a request for the arn given as the first argument
 * and prints it, then reads a response body from standard input, with the HTTP status given as the
 * second argument (200 when absent), and prints what the deserializer makes of it.
 */
fun main(args: Array<String>) {
    // The same context goes to both the serializer and the deserializer.
    val context = ExecutionContext()
    val request = GetProjectOperationSerializer().serialize(context, GetProjectRequest { arn = args.getOrNull(0) })
    println("${request.method} ${request.url.path.encoded}")
    println("headers: ${request.headers}")
    // Only a byte body is decoded for printing; any other body kind prints "null".
    println("body: ${(request.body as? HttpBody.Bytes)?.bytes?.decodeToString()}")

    val payload = System.`in`.readBytes()
    // A missing second argument means 200; a non-numeric one makes toInt throw
    // NumberFormatException before anything is deserialized.
    val status = HttpStatusCode(args.getOrNull(1)?.toInt() ?: 200)
    // The response wraps the same bytes that are handed to deserialize below, so both views of the
    // body agree.
    val call = HttpCall(request, HttpResponse(status, body = HttpBody.fromBytes(payload)))
    try {
        println(GetProjectOperationDeserializer().deserialize(context, call, payload))
    } catch (e: DeviceFarmException) {
        println("${e::class.simpleName}: code=${e.errorCode} message=${e.message}")
    }
}
