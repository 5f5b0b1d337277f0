/*
 * Reads one JSON object into a TestGridProject. Descriptors for its five keys are registered in an
 * object descriptor, and the Deserializer walks that struct, assigning each recognised value to a
 * TestGridProject.Builder. The builder is built once the object ends.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.TestGridProject
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeTestGridProjectDocument(deserializer: Deserializer): TestGridProject {
    val builder = TestGridProject.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // created is read as epoch seconds, so a value of 120 becomes an Instant two minutes past the
    // epoch.
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The vpcConfig object is parsed by its own deserializer on the shared
                // Deserializer, which must consume the whole nested value before the next key is
                // requested.
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeTestGridVpcConfigDocument(deserializer)
                // findNextFieldIndex returns null at the end of the object, and unregistered keys
                // are passed over via skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built only after the loop exits, so any key that never appeared
    // leaves its property as the builder had it.
    builder.correctErrors()
    return builder.build()
}
