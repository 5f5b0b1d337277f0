package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.TestReportMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTestReportMetricsDocument(deserializer: Deserializer): TestReportMetrics {
        val builder = TestReportMetrics.Builder()
        val medianTestExecutionDurationSeconds_0Descriptor =
        SdkFieldDescriptor(SerialKind.Double, JsonSerialName("medianTestExecutionDurationSeconds"))
        val testsErrored_1Descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsErrored"))
        val testsFailed_2Descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsFailed"))
        val testsOther_3Descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsOther"))
        val testsPassed_4Descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsPassed"))
        val testsPassedPercentage_5Descriptor =
        SdkFieldDescriptor(SerialKind.Double, JsonSerialName("testsPassedPercentage"))
        val testsSkipped_6Descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsSkipped"))
        val testsTotal_7Descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsTotal"))
        val totalTestExecutionDurationSeconds_8Descriptor =
        SdkFieldDescriptor(SerialKind.Double, JsonSerialName("totalTestExecutionDurationSeconds"))
        // Each descriptor gets its index when registered here. Every field passed to field() needs
        // a matching branch in the when below, or its value is skipped as unknown.
        val objDescriptor = SdkObjectDescriptor.build {
                field(medianTestExecutionDurationSeconds_0Descriptor)
                field(testsErrored_1Descriptor)
                field(testsFailed_2Descriptor)
                field(testsOther_3Descriptor)
                field(testsPassed_4Descriptor)
                field(testsPassedPercentage_5Descriptor)
                field(testsSkipped_6Descriptor)
                field(testsTotal_7Descriptor)
                field(totalTestExecutionDurationSeconds_8Descriptor)
            }
        deserializer.deserializeStruct(objDescriptor) {
                loop@while (true) {
                    // Keys may arrive in any order. A repeated key overwrites the earlier value,
                    // and absent keys stay unset in the builder.
                    when (findNextFieldIndex()) {
                        medianTestExecutionDurationSeconds_0Descriptor.index ->
                        builder.medianTestExecutionDurationSeconds = deserializeDouble()
                        testsErrored_1Descriptor.index -> builder.testsErrored = deserializeInt()
                        testsFailed_2Descriptor.index -> builder.testsFailed = deserializeInt()
                        testsOther_3Descriptor.index -> builder.testsOther = deserializeInt()
                        testsPassed_4Descriptor.index -> builder.testsPassed = deserializeInt()
                        // The percentage and both duration fields are read as doubles, while every
                        // count is read as an int.
                        testsPassedPercentage_5Descriptor.index -> builder.testsPassedPercentage = deserializeDouble()
                        testsSkipped_6Descriptor.index -> builder.testsSkipped = deserializeInt()
                        testsTotal_7Descriptor.index -> builder.testsTotal = deserializeInt()
                        totalTestExecutionDurationSeconds_8Descriptor.index ->
                        builder.totalTestExecutionDurationSeconds = deserializeDouble()
                        // Ends at the close of this object, handing control back to the enclosing
                        // loop when read as the nested metrics value.
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        // Runs only after every key is consumed, so it sees the full set of parsed fields.
        builder.correctErrors()
        return builder.build()
    }
