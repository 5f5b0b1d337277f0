/*
 * Holds the two payload steps behind ListTestGridSessionActions. One maps an error reply to a
 * thrown exception, and the other reads a success JSON body into the response builder. The error
 * path parses the error code, picks a per-code deserializer or a generic DeviceFarmException, and
 * attaches error metadata before throwing. The success path walks the top-level object field by
 * field, filling actions and nextToken and skipping other keys.
 */
@file:JvmName("ListTestGridSessionActionsOperationDeserializerKt")

package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.ListTestGridSessionActionsResponse
import aws.sdk.kotlin.services.devicefarm.model.TestGridSessionAction
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * This never returns normally, because every path ends in a throw.
 */
internal suspend fun throwListTestGridSessionActionsError(context: ExecutionContext, call: HttpCall) : Nothing {
    val payload = call.response.body.readAll()
    // readAll takes the body once, so the bytes are put into a copied response and call, which the
    // per-code deserializers then read.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // The error code and message are found from the original headers together with the bytes
        // already read.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        // The metadata gets null details here because no code or message could be parsed.
        setAseErrorMetadata(err, response, null)
        throw err
    }
    // Matching is exact on the code string; any code other than the three listed falls to a
    // generic exception that carries only the parsed message.
    val err = when {
        errorDetails.code == "InternalServiceException" ->         InternalServiceExceptionDeserializer().deserialize(context, wrappedCall)
        errorDetails.code == "NotFoundException" ->         NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        errorDetails.code == "ArgumentException" ->         ArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DeviceFarmException(errorDetails.message)
    }
    // Metadata is set on both specific and generic errors, using the rewrapped response and the
    // parsed details.
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
/**
 * Fills only the fields present in the payload; absent keys leave the builder's values untouched.
 */
internal fun deserializeListTestGridSessionActionsOperationBody(builder: ListTestGridSessionActionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields each known field's index, null at the end of the object, and
        // some other value for unknown keys, which are skipped.
        loop@while(true) {
            when (findNextFieldIndex())  {
                // A repeated actions key replaces the earlier list rather than appending to it.
                ACTIONS_DESCRIPTOR.index -> builder.actions =
                        deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                            val col0 = mutableListOf<TestGridSessionAction>()
                            while(hasNextElement()) {
                                // A null element is consumed and dropped, so [a, null, b] gives a
                                // two-item list.
                                if (nextHasValue()) {
                                    val el0 = deserializeTestGridSessionActionDocument(deserializer)
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }

                            }
                            col0
                        }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
