/*
 * Writes a VpcConfig as one JSON object, emitting securityGroupIds, subnetIds and then vpcId in
 * the order of the calls below. It uses the same key names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVpcConfigDocument(serializer: Serializer, input: VpcConfig) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // listField is invoked for any list, empty ones included, and the loop serializes one
        // string per element in list order.
        listField(SECURITYGROUPIDS_DESCRIPTOR) {
            for (el0 in input.securityGroupIds) {
                serializeString(el0)
            }
        }
        // Written the same way as securityGroupIds, one string per subnet id in list order.
        listField(SUBNETIDS_DESCRIPTOR) {
            for (el0 in input.subnetIds) {
                serializeString(el0)
            }
        }
        field(VPCID_DESCRIPTOR, input.vpcId)
    }
}
