/*
 * Writes a CreateRemoteAccessSessionConfiguration as a JSON object through the given Serializer,
 * with billingMethod as its enum string value and vpceConfigurationArns as an array of strings.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateRemoteAccessSessionConfigurationDocument(serializer: Serializer, input: CreateRemoteAccessSessionConfiguration) {
    val BILLINGMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("billingMethod"))
    val VPCECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpceConfigurationArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGMETHOD_DESCRIPTOR)
        field(VPCECONFIGURATIONARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the object instead of being written as JSON null, while an
        // empty non-null ARN list still produces an empty array.
        input.billingMethod?.let { field(BILLINGMETHOD_DESCRIPTOR, it.value) }
        if (input.vpceConfigurationArns != null) {
            listField(VPCECONFIGURATIONARNS_DESCRIPTOR) { for (el0 in input.vpceConfigurationArns!!) { serializeString(el0) } }
        }
    }
}
