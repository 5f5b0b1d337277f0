/*
 * Turns a GetOfferingStatus HTTP response into a GetOfferingStatusResponse, or throws a service
 * exception. deserialize checks the status first. A non-success status goes to
 * throwGetOfferingStatusError, which never returns. Otherwise
 * deserializeGetOfferingStatusOperationBody reads the JSON body field by field into a builder: two
 * maps of OfferingStatus (current and nextPeriod) plus nextToken. The response is built only after
 * the whole object has been read.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetOfferingStatusResponse
import aws.sdk.kotlin.services.devicefarm.model.OfferingStatus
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetOfferingStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetOfferingStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOfferingStatusResponse {
        if (!call.response.status.isSuccess()) {
            throwGetOfferingStatusError(context, call, payload)
        }
        val builder = GetOfferingStatusResponse.Builder()
        // A null payload skips parsing, so the response is built with no fields set.
        if (payload != null) {
            deserializeGetOfferingStatusOperationBody(builder, payload)
        }
        return builder.build()
    }
}

private fun deserializeGetOfferingStatusOperationBody(builder: GetOfferingStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and OBJ_DESCRIPTOR registers all three so
    // findNextFieldIndex can match the JSON names to their index.
    val CURRENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("current"))
    val NEXTPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("nextPeriod"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENT_DESCRIPTOR)
        field(NEXTPERIOD_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop, and names
        // that are not registered fall to skipValue. For example, {"nextToken":"a","extra":1} sets
        // nextToken to "a" and skips extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each value is read by deserializeOfferingStatusDocument on the same
                // deserializer. A repeated key overwrites the earlier entry in map0, and a
                // repeated "current" member replaces the whole map.
                CURRENT_DESCRIPTOR.index -> builder.current =
                    deserializer.deserializeMap(CURRENT_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, OfferingStatus>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null entries are consumed and left out of the map
                            if (nextHasValue()) {
                                val v0 = deserializeOfferingStatusDocument(deserializer)
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                // Read exactly like current, into its own fresh map.
                NEXTPERIOD_DESCRIPTOR.index -> builder.nextPeriod =
                    deserializer.deserializeMap(NEXTPERIOD_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, OfferingStatus>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (nextHasValue()) {
                                val v0 = deserializeOfferingStatusDocument(deserializer)
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws, as the Nothing return type enforces, so callers need no code after the call.
 */
private fun throwGetOfferingStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errCall = call.copy(response = response)

    // If the error cannot be parsed, a generic DeviceFarmException wrapping the cause is thrown,
    // with response metadata but no error details.
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, errCall.response, null)
        }
    }

    // The error code picks the deserializer, and each one receives errCall, whose response comes
    // from withPayload(payload). Any code not listed here becomes a plain DeviceFarmException
    // carrying only the parsed message.
    val ex = when (errDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errCall, payload)
        "NotEligibleException" -> NotEligibleExceptionDeserializer().deserialize(context, errCall, payload)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, errCall, payload)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, errCall, payload)
        else -> DeviceFarmException(errDetails.message)
    }

    // Metadata from the parsed details is attached to both the mapped exceptions and the fallback
    // exception.
    setAseErrorMetadata(ex, response, errDetails)
    throw ex
}
