/*
 * Reads a RemoteAccessSession from one JSON object into a builder: arn and name as strings,
 * endpoints through deserializeRemoteAccessEndpointsDocument, and any other key skipped.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.RemoteAccessSession
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one RemoteAccessSession object; endpoints is read as a nested object from the same
 * deserializer.
 */
internal fun deserializeRemoteAccessSessionDocument(deserializer: Deserializer): RemoteAccessSession {
    val builder = RemoteAccessSession.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpoints"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The outer deserializer is handed on, so the nested reader consumes the whole
                // endpoints object, with both of its string members, before the loop asks for the
                // next key.
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializeRemoteAccessEndpointsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The null index marks the end of the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the input leaves its member null when the builder is built.
    builder.correctErrors()
    return builder.build()
}
