/*
 * Reads one JSON object describing a test grid session action into a TestGridSessionAction. Each
 * of its five keys is matched by its descriptor index, and the decoded value is assigned to a
 * builder that is built after the object ends.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.TestGridSessionAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeTestGridSessionActionDocument(deserializer: Deserializer): TestGridSessionAction {
    val builder = TestGridSessionAction.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    // duration is declared with the Long kind, so it is read with deserializeLong rather than as a
    // string.
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("duration"))
    val REQUESTMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestMethod"))
    val STARTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("started"))
    // statusCode is declared with the String kind, so it is read with deserializeString and kept
    // as text rather than as a number.
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(REQUESTMETHOD_DESCRIPTOR)
        field(STARTED_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        
    }

    // The loop keeps reading keys until findNextFieldIndex returns null. A repeated key is simply
    // assigned again, so its last value wins, and keys without a descriptor go to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeLong()
                REQUESTMETHOD_DESCRIPTOR.index -> builder.requestMethod = deserializeString()
                // started uses epoch seconds, so a value of 90 maps to an Instant ninety seconds
                // past the epoch.
                STARTED_DESCRIPTOR.index -> builder.started = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once all keys are consumed, just before build creates the
    // TestGridSessionAction.
    builder.correctErrors()
    return builder.build()
}
