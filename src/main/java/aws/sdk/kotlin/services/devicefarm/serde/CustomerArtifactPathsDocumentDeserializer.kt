/*
 * Reads a JSON object into a CustomerArtifactPaths by declaring its three string-list fields,
 * walking the object key by key, and filling a builder. Each recognised key fills one builder list
 * element by element. Null elements are consumed and dropped, and unrecognised keys are skipped.
 * Once the object ends, the builder's correctErrors runs before build produces the result.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CustomerArtifactPaths
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCustomerArtifactPathsDocument(deserializer: Deserializer): CustomerArtifactPaths {
    val builder = CustomerArtifactPaths.Builder()
    // Descriptors are rebuilt on every call, and the loop below tells fields apart only by each
    // descriptor's index.
    val ANDROIDPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("androidPaths"))
    val DEVICEHOSTPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deviceHostPaths"))
    val IOSPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("iosPaths"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDROIDPATHS_DESCRIPTOR)
        field(DEVICEHOSTPATHS_DESCRIPTOR)
        field(IOSPATHS_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null when the object ends, which breaks the loop. Any
            // index that matches no descriptor goes to skipValue, so extra keys are passed over
            // without stopping the parse.
            when (findNextFieldIndex()) {
                ANDROIDPATHS_DESCRIPTOR.index -> {
                    // Each match assigns a fresh list, so if a key appears twice the later list
                    // replaces the earlier one instead of being merged.
                    builder.androidPaths = mutableListOf<String>().apply {
                        deserializer.deserializeList(ANDROIDPATHS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                // A JSON null element is read with deserializeNull and not added,
                                // so ["a", null, "b"] becomes a two-element list.
                                if(nextHasValue()) {
                                    val el0 = deserializeString()
                                    add(el0)
                                } else { deserializeNull() }
                                
                            }
                        }
                    }
                }
                DEVICEHOSTPATHS_DESCRIPTOR.index -> {
                    builder.deviceHostPaths = mutableListOf<String>().apply {
                        deserializer.deserializeList(DEVICEHOSTPATHS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                if(nextHasValue()) {
                                    val el1 = deserializeString()
                                    add(el1)
                                } else { deserializeNull() }
                                
                            }
                        }
                    }
                }
                IOSPATHS_DESCRIPTOR.index -> {
                    builder.iosPaths = mutableListOf<String>().apply {
                        deserializer.deserializeList(IOSPATHS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                if(nextHasValue()) {
                                    val el2 = deserializeString()
                                    add(el2)
                                } else { deserializeNull() }
                                
                            }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs inside the struct block, after every field has been read and before build.
        builder.correctErrors()
    }
    return builder.build()
}
