/*
 * Builds the JSON request body for a create-remote-access-session call from a
 * CreateRemoteAccessSessionRequest. Each field descriptor pairs a JSON key with its serial kind,
 * and all of them are gathered into one object descriptor. serializeStruct then writes only the
 * request properties that are non-null. The nested configuration is handed to its own document
 * serializer. The finished JSON comes back as bytes.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns one JSON object's bytes, and a request property that is null produces no key at all
 * rather than a JSON null.
 */
internal fun serializeCreateRemoteAccessSessionOperationBody(context: ExecutionContext, input: CreateRemoteAccessSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    
        // The quoted JsonSerialName, not the Kotlin property name, becomes the key in the output,
        // so these strings must match the service's field names exactly.
        val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
        val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
        val DEVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceArn"))
        val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceArn"))
        val INTERACTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("interactionMode"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
        val REMOTEDEBUGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("remoteDebugEnabled"))
        val REMOTERECORDAPPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteRecordAppArn"))
        val REMOTERECORDENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("remoteRecordEnabled"))
        val SKIPAPPRESIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("skipAppResign"))
        val SSHPUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sshPublicKey"))
    
        // Registers all twelve field descriptors in the object descriptor that serializeStruct
        // uses to open the JSON object.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTID_DESCRIPTOR)
            field(CONFIGURATION_DESCRIPTOR)
            field(DEVICEARN_DESCRIPTOR)
            field(INSTANCEARN_DESCRIPTOR)
            field(INTERACTIONMODE_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(PROJECTARN_DESCRIPTOR)
            field(REMOTEDEBUGENABLED_DESCRIPTOR)
            field(REMOTERECORDAPPARN_DESCRIPTOR)
            field(REMOTERECORDENABLED_DESCRIPTOR)
            field(SKIPAPPRESIGN_DESCRIPTOR)
            field(SSHPUBLICKEY_DESCRIPTOR)
        }
    
        // Fields are written in the order of the calls below, each only after its null check
        // passes.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
    
            input.clientId?.let { field(CLIENTID_DESCRIPTOR, it) }
            // The configuration is a nested struct, so the configuration document serializer is
            // passed by reference to write its members inside the "configuration" key.
            input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeCreateRemoteAccessSessionConfigurationDocument) }
            input.deviceArn?.let { field(DEVICEARN_DESCRIPTOR, it) }
            input.instanceArn?.let { field(INSTANCEARN_DESCRIPTOR, it) }
            // The enum is sent as its value string, not as the Kotlin enum constant's name.
            input.interactionMode?.let { field(INTERACTIONMODE_DESCRIPTOR, it.value) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
            // The null check keeps explicit flags, so remoteDebugEnabled = false is still written
            // as false, while null leaves the key out.
            input.remoteDebugEnabled?.let { field(REMOTEDEBUGENABLED_DESCRIPTOR, it) }
            input.remoteRecordAppArn?.let { field(REMOTERECORDAPPARN_DESCRIPTOR, it) }
            input.remoteRecordEnabled?.let { field(REMOTERECORDENABLED_DESCRIPTOR, it) }
            input.skipAppResign?.let { field(SKIPAPPRESIGN_DESCRIPTOR, it) }
            input.sshPublicKey?.let { field(SSHPUBLICKEY_DESCRIPTOR, it) }
    
        }
    // Read only after the serializeStruct block has finished, so the bytes hold the complete
    // object.
    return serializer.toByteArray()
}
