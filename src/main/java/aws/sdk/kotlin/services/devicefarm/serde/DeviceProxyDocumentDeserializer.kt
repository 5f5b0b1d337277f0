/*
 * Reads a DeviceProxy from a JSON object: host as a string and port as an integer. Both go onto a
 * builder, which is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.DeviceProxy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DeviceProxy object: a host string and an integer port.
 */
internal fun deserializeDeviceProxyDocument(deserializer: Deserializer): DeviceProxy {
    val builder = DeviceProxy.Builder()
    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("host"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOST_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOST_DESCRIPTOR.index -> builder.host = deserializeString()
                // The port is read as an Int, so {"host":"h","port":8080} gives host "h" and port
                // 8080.
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // An empty object {} leaves the loop on the first call, and both fields stay null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
