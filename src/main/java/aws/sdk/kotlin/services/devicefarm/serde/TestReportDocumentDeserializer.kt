/*
 * Reads a JSON object into a TestReport by walking its keys, matching each against three field
 * descriptors and filling a builder. The nested metrics object is handed to
 * deserializeTestReportMetricsDocument on the same deserializer, and the builder is finished only
 * after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.TestReport
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTestReportDocument(deserializer: Deserializer): TestReport {
    val builder = TestReport.Builder()
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val metricsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metrics"))
    val testDetailsUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testDetailsUrl"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(metricsDescriptor)
        field(testDetailsUrlDescriptor)
    }
    // Unknown keys are skipped so that extra fields in the input don't stop parsing, and a key
    // that appears twice overwrites the value read earlier.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                metricsDescriptor.index -> builder.metrics = deserializeTestReportMetricsDocument(deserializer)
                testDetailsUrlDescriptor.index -> builder.testDetailsUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs before build() so that any adjustments it makes appear in the returned report.
    builder.correctErrors()
    return builder.build()
}
