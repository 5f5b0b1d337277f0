/*
 * Maps a JSON object of test counts onto a Counters builder. Each key is matched to one of five
 * integer descriptors and read into the builder field of the same name. The result is finished
 * with correctErrors and build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.Counters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Counters object; each count is an integer, and absent keys stay unset.
 */
internal fun deserializeCountersDocument(deserializer: Deserializer): Counters {
    val builder = Counters.Builder()
    // Each descriptor pairs a JSON key with its expected kind. Adding them to OBJ_DESCRIPTOR below
    // is what gives each one the index that findNextFieldIndex reports.
    val ERRORED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("errored"))
    val FAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failed"))
    val PASSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("passed"))
    val SKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("skipped"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORED_DESCRIPTOR)
        field(FAILED_DESCRIPTOR)
        field(PASSED_DESCRIPTOR)
        field(SKIPPED_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each call moves to the next key and returns the index of the matching descriptor. It
            // returns null once the object is exhausted. Any other index belongs to an
            // unregistered key, and skipValue consumes that key's value so the next call starts at
            // a key.
            when (findNextFieldIndex()) {
                ERRORED_DESCRIPTOR.index -> builder.errored = deserializeInt()
                FAILED_DESCRIPTOR.index -> builder.failed = deserializeInt()
                PASSED_DESCRIPTOR.index -> builder.passed = deserializeInt()
                SKIPPED_DESCRIPTOR.index -> builder.skipped = deserializeInt()
                // If a key appears twice, the later value overwrites the earlier one. For example,
                // "total":3 followed by "total":5 leaves total at 5.
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
