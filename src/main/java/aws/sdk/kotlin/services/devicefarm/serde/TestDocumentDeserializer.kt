/*
 * Reads one JSON object into a Test by filling a Test.Builder key by key and then building it. A
 * descriptor is declared for each expected key and registered in an object descriptor, and the
 * Deserializer walks that struct. Each key it finds is matched to a builder property. The nested
 * counters and deviceMinutes objects go to their own document deserializers on the same
 * Deserializer, and the builder is built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.ExecutionResult
import aws.sdk.kotlin.services.devicefarm.model.ExecutionStatus
import aws.sdk.kotlin.services.devicefarm.model.Test
import aws.sdk.kotlin.services.devicefarm.model.TestType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeTestDocument(deserializer: Deserializer): Test {
    val builder = Test.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected there. They are rebuilt on
    // every call, and a key with no descriptor here is treated as unknown.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COUNTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("counters"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val DEVICEMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceMinutes"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("result"))
    val STARTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("started"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STOPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopped"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // The when below compares against each descriptor's index, so any descriptor matched there has
    // to be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COUNTERS_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DEVICEMINUTES_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(STARTED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPPED_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        
    }

    // Keys may arrive in any order, and each pass reads one key's value. A key that appears twice
    // overwrites the earlier value, because the builder property is simply assigned again.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested object is read from the same Deserializer, so this call must consume
                // the whole counters value before the loop asks for the next key.
                COUNTERS_DESCRIPTOR.index -> builder.counters = deserializeCountersDocument(deserializer)
                // Timestamps are numeric seconds since the Unix epoch, so a value of 60 becomes an
                // Instant one minute past the epoch.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEVICEMINUTES_DESCRIPTOR.index -> builder.deviceMinutes = deserializeDeviceMinutesDocument(deserializer)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Enum-kinded fields arrive as strings and are turned into the model enum by
                // fromValue; status and type are handled the same way.
                RESULT_DESCRIPTOR.index -> builder.result = ExecutionResult.fromValue(deserializeString())
                STARTED_DESCRIPTOR.index -> builder.started = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = ExecutionStatus.fromValue(deserializeString())
                STOPPED_DESCRIPTOR.index -> builder.stopped = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TYPE_DESCRIPTOR.index -> builder.type = TestType.fromValue(deserializeString())
                // A null index marks the end of the object. Keys not registered above fall through
                // to skipValue, so their values are stepped over.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the builder's final state just
    // before build produces the Test.
    builder.correctErrors()
    return builder.build()
}
