package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.CustomerArtifactPaths
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a CustomerArtifactPaths JSON object field by field into a builder. Any of the three lists
 * may be absent, in which case its builder property is left untouched.
 */
public fun deserializeCustomerArtifactPathsDocument(deserializer: Deserializer): CustomerArtifactPaths {
    val builder = CustomerArtifactPaths.Builder()
    val ANDROIDPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("androidPaths"))
    val DEVICEHOSTPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deviceHostPaths"))
    val IOSPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("iosPaths"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDROIDPATHS_DESCRIPTOR)
        field(DEVICEHOSTPATHS_DESCRIPTOR)
        field(IOSPATHS_DESCRIPTOR)
    }
    
    // Fields may arrive in any order. Each match is routed by its descriptor index, so the order
    // of the field() calls only needs to be consistent within OBJ_DESCRIPTOR.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ANDROIDPATHS_DESCRIPTOR.index -> {
                    builder.androidPaths = listOf<String>().toMutableList().apply {
                        deserializer.deserializeList(ANDROIDPATHS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                // A JSON null element is consumed and dropped rather than added,
                                // so ["a", null, "b"] yields a two-element list ["a", "b"].
                                if(nextHasValue()) {
                                    val col0 = deserializeString()
                                    add(col0)
                                } else { deserializeNull(); null }
                                
                            }
                        }
                    }
                }
                DEVICEHOSTPATHS_DESCRIPTOR.index -> {
                    builder.deviceHostPaths = listOf<String>().toMutableList().apply {
                        deserializer.deserializeList(DEVICEHOSTPATHS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                if(nextHasValue()) {
                                    val col1 = deserializeString()
                                    add(col1)
                                } else { deserializeNull(); null }
                                
                            }
                        }
                    }
                }
                IOSPATHS_DESCRIPTOR.index -> {
                    builder.iosPaths = listOf<String>().toMutableList().apply {
                        deserializer.deserializeList(IOSPATHS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                if(nextHasValue()) {
                                    val col2 = deserializeString()
                                    add(col2)
                                } else { deserializeNull(); null }
                                
                            }
                        }
                    }
                }
                // A null index means the object has no more fields. Unknown keys fall to
                // skipValue, so new server-side fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs before build so the builder can fill in what it needs to, in case
        // required members were missing from the payload.
        builder.correctErrors()
    }
    return builder.build()
}
