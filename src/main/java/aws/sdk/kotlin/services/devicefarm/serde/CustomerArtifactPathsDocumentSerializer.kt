/*
 * Writes a CustomerArtifactPaths as a JSON object with up to three string-list fields. Fields are
 * written as iosPaths, androidPaths, then deviceHostPaths, an order that differs from the
 * descriptor order. The matching deserializer finds fields by key and not by position.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CustomerArtifactPaths
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCustomerArtifactPathsDocument(serializer: Serializer, input: CustomerArtifactPaths) {
    val ANDROIDPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("androidPaths"))
    val DEVICEHOSTPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deviceHostPaths"))
    val IOSPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("iosPaths"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDROIDPATHS_DESCRIPTOR)
        field(DEVICEHOSTPATHS_DESCRIPTOR)
        field(IOSPATHS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Through ?.let, a null list writes no key at all, while an empty list still writes the
        // key with an empty array, for example "iosPaths": [].
        input.iosPaths?.let { list0 ->
            listField(IOSPATHS_DESCRIPTOR) {
                for (el1 in list0) {
                    serializeString(el1)
                }
            }
        }
        input.androidPaths?.let { list2 ->
            listField(ANDROIDPATHS_DESCRIPTOR) {
                for (el3 in list2) {
                    serializeString(el3)
                }
            }
        }
        input.deviceHostPaths?.let { list4 ->
            listField(DEVICEHOSTPATHS_DESCRIPTOR) {
                for (el5 in list4) {
                    serializeString(el5)
                }
            }
        }
    }
}
