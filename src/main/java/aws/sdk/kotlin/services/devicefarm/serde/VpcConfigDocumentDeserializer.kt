/*
 * Reads one JSON object into a VpcConfig, mapping the keys securityGroupIds, subnetIds and vpcId
 * through indexed descriptors and skipping any other key. Both lists are rebuilt element by
 * element into new mutable lists of strings, which become the builder's values. The builder is
 * finalized once the object's keys run out.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVpcConfigDocument(deserializer: Deserializer): VpcConfig {
    val builder = VpcConfig.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each list is read to its end through hasNextElement, and the gathered list
                // replaces whatever the builder held. A JSON [] therefore assigns an empty list
                // rather than leaving the field untouched.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Handled the same way as the security group list, so ["subnet-1", null,
                // "subnet-2"] produces a two-element list.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index means the object has no more keys. Unknown keys are consumed by
                // skipValue, so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
