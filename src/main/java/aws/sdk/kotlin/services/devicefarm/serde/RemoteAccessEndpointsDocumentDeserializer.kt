/*
 * Reads a JSON object into RemoteAccessEndpoints, copying the string fields "interactiveEndpoint"
 * and "remoteDriverEndpoint" into a builder and returning the built value. Each descriptor
 * registered with the object descriptor gets an index. The loop matches the index of each field it
 * finds against those indexes until none is left.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.RemoteAccessEndpoints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRemoteAccessEndpointsDocument(deserializer: Deserializer): RemoteAccessEndpoints {
    val builder = RemoteAccessEndpoints.Builder()
    val interactiveEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interactiveEndpoint"))
    val remoteDriverEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteDriverEndpoint"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(interactiveEndpointDescriptor)
        field(remoteDriverEndpointDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                interactiveEndpointDescriptor.index -> builder.interactiveEndpoint = deserializeString()
                remoteDriverEndpointDescriptor.index -> builder.remoteDriverEndpoint = deserializeString()
                // A null index marks the end of the object, and any other unmatched field is
                // skipped rather than stored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
