/*
 * Turns a GetProject HTTP response into a GetProjectResponse, or throws a service exception. A
 * non-success status goes to throwGetProjectError, which never returns. Otherwise the body's
 * project object is read into a builder, then correctErrors is called and the builder is built.
 * The error path follows the same steps as in GetOfferingStatus but maps only four error codes.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetProjectResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetProjectOperationDeserializer : HttpDeserializer.NonStreaming<GetProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetProjectResponse {
        if (!call.response.status.isSuccess()) {
            throwGetProjectError(context, call, payload)
        }
        val builder = GetProjectResponse.Builder()
        // With a null payload no field is read, yet correctErrors still runs before build.
        if (payload != null) {
            deserializeGetProjectOperationBody(builder, payload)
        }
        // Runs after parsing and before build, so it sees whatever fields the body did or did not
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeGetProjectOperationBody(builder: GetProjectResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("project"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECT_DESCRIPTOR)
    }

    // Unknown top-level members are skipped, and the loop ends when findNextFieldIndex returns
    // null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is handed to deserializeProjectDocument on the same
                // deserializer, and a repeated "project" member replaces the earlier one.
                PROJECT_DESCRIPTOR.index -> builder.project = deserializeProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private fun throwGetProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errCall = call.copy(response = response)

    // If the error cannot be parsed, a DeviceFarmException is thrown with the cause and response
    // metadata but no error details.
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, errCall.response, null)
        }
    }

    // Unlike GetOfferingStatus, NotEligibleException is not listed here, so that code falls to the
    // generic DeviceFarmException with the parsed message.
    val ex = when (errDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errCall, payload)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, errCall, payload)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, errCall, payload)
        else -> DeviceFarmException(errDetails.message)
    }

    setAseErrorMetadata(ex, response, errDetails)
    throw ex
}
