package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.TestReport
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTestReportDocument(deserializer: Deserializer): TestReport {
    val builder = TestReport.Builder()
    val message_0Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val metrics_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metrics"))
    val testDetailsUrl_2Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testDetailsUrl"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(message_0Descriptor)
        field(metrics_1Descriptor)
        field(testDetailsUrl_2Descriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
            // absent from the input leaves that builder field unset.
            when (findNextFieldIndex()) {
                message_0Descriptor.index -> builder.message = deserializeString()
                metrics_1Descriptor.index -> builder.metrics = deserializeTestReportMetricsDocument(deserializer)
                testDetailsUrl_2Descriptor.index -> builder.testDetailsUrl = deserializeString()
                // null marks the end of the object. Unknown keys go to skipValue, so extra fields
                // in the input don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
