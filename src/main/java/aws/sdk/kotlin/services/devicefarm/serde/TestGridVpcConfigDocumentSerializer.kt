/*
 * Writes a TestGridVpcConfig as a nested JSON object, emitting the two string lists as arrays and
 * vpcId as a string, each only when non-null.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.TestGridVpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes TestGridVpcConfig as one JSON object; a null member is left out rather than written as
 * JSON null.
 */
internal fun serializeTestGridVpcConfigDocument(serializer: Serializer, input: TestGridVpcConfig) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    // Keys come out in the order these if-statements run, not the order the builder was filled.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each string becomes one array element in list order, so listOf("g") writes
        // "securityGroupIds":["g"]; an empty list still writes the key with an empty array.
        if (input.securityGroupIds != null) listField(SECURITYGROUPIDS_DESCRIPTOR) {
            for (el0 in input.securityGroupIds) {
                serializeString(el0)
            }
        }
        if (input.subnetIds != null) listField(SUBNETIDS_DESCRIPTOR) {
            for (el0 in input.subnetIds) {
                serializeString(el0)
            }
        }
        // With only vpcId set the output is {"vpcId":"v"}, as the updateTestGridProject request
        // case shows.
        if (input.vpcId != null) field(VPCID_DESCRIPTOR, input.vpcId)
    }
}
