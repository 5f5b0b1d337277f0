/*
 * Turns a failed DeleteDevicePool HTTP response into a thrown exception: the body is buffered, its
 * error code is parsed from the headers and JSON payload, and that code picks a modeled exception
 * deserializer or falls back to a generic DeviceFarmException. The function returns Nothing, so
 * every path ends in a throw.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteDevicePoolError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll has consumed the body, so the per-error deserializers are given a copied call whose
    // response carries the buffered payload instead.
    val responseWithBody = call.response.withPayload(payload)
    val callWithBody = call.copy(response = responseWithBody)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error still gets the response metadata attached, but with no parsed error
        // details.
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, responseWithBody, null) }
    }
    // Any code not listed here, including an empty one, yields a plain DeviceFarmException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, callWithBody)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, callWithBody)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, callWithBody)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, callWithBody)
        else -> DeviceFarmException(errorDetails.message)
    }
    setAseErrorMetadata(ex, responseWithBody, errorDetails)
    throw ex
}
