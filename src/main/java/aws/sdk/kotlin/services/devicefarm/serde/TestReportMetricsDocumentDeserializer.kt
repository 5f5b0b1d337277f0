/*
 * Reads the JSON object found under a test report's metrics key into a TestReportMetrics. Nine
 * descriptors map key names to integer or double fields. A loop asks the deserializer for the
 * index of the next matching field, reads the value with the matching primitive reader, and stores
 * it on the builder until the object ends.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.TestReportMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTestReportMetricsDocument(deserializer: Deserializer): TestReportMetrics {
        val builder = TestReportMetrics.Builder()
        val medianTestExecutionDurationSecondsDescriptor =
        SdkFieldDescriptor(SerialKind.Double, JsonSerialName("medianTestExecutionDurationSeconds"))
        val testsErroredDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsErrored"))
        val testsFailedDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsFailed"))
        val testsOtherDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsOther"))
        val testsPassedDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsPassed"))
        val testsPassedPercentageDescriptor =
        SdkFieldDescriptor(SerialKind.Double, JsonSerialName("testsPassedPercentage"))
        val testsSkippedDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsSkipped"))
        val testsTotalDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testsTotal"))
        val totalTestExecutionDurationSecondsDescriptor =
        SdkFieldDescriptor(SerialKind.Double, JsonSerialName("totalTestExecutionDurationSeconds"))
        // Adding a field takes three steps: a descriptor, an entry in this block and a branch in
        // the when below.
        val objDescriptor = SdkObjectDescriptor.build {
                field(medianTestExecutionDurationSecondsDescriptor)
                field(testsErroredDescriptor)
                field(testsFailedDescriptor)
                field(testsOtherDescriptor)
                field(testsPassedDescriptor)
                field(testsPassedPercentageDescriptor)
                field(testsSkippedDescriptor)
                field(testsTotalDescriptor)
                field(totalTestExecutionDurationSecondsDescriptor)
            }
        deserializer.deserializeStruct(objDescriptor) {
                loop@while (true) {
                    // Example: for {"testsPassed": 8, "extra": 1}, the first pass sets testsPassed
                    // to 8, the second skips the value of extra, and the third returns null and
                    // leaves the loop. Keys absent from the input leave their builder properties
                    // untouched.
                    when (findNextFieldIndex()) {
                        medianTestExecutionDurationSecondsDescriptor.index ->
                        builder.medianTestExecutionDurationSeconds = deserializeDouble()
                        testsErroredDescriptor.index -> builder.testsErrored = deserializeInt()
                        testsFailedDescriptor.index -> builder.testsFailed = deserializeInt()
                        testsOtherDescriptor.index -> builder.testsOther = deserializeInt()
                        testsPassedDescriptor.index -> builder.testsPassed = deserializeInt()
                        // Percentages and durations are read as doubles and counts as ints,
                        // matching the SerialKind of each descriptor.
                        testsPassedPercentageDescriptor.index -> builder.testsPassedPercentage = deserializeDouble()
                        testsSkippedDescriptor.index -> builder.testsSkipped = deserializeInt()
                        testsTotalDescriptor.index -> builder.testsTotal = deserializeInt()
                        totalTestExecutionDurationSecondsDescriptor.index ->
                        builder.totalTestExecutionDurationSeconds = deserializeDouble()
                        // Reaching the end of the object is the normal way out of the loop.
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        // The builder is corrected before build() so that the returned metrics reflect any
        // adjustments.
        builder.correctErrors()
        return builder.build()
    }
