/*
 * Reads a JSON object with "name" and "value" string keys into an EnvironmentVariable through its
 * builder. The function loops over field indices, assigns the matching strings, skips unknown
 * keys, and stops when the object ends. It then calls correctErrors before build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.EnvironmentVariable
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentVariableDocument(deserializer: Deserializer): EnvironmentVariable {
    val builder = EnvironmentVariable.Builder()
    
    // These key names must stay in step with the serializer for the same type.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // When a key repeats, the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // Reaching the end of the object breaks the loop. Unrecognised keys are skipped so
                // that extra fields don't break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build so any corrections it makes are part of the returned value.
    builder.correctErrors()
    return builder.build()
}
