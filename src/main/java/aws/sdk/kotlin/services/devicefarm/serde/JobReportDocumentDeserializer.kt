/*
 * Reads a JSON object into a JobReport, taking jobDetailsUrl and message as strings. The metrics
 * object goes to deserializeJobReportMetricsDocument, which reads it from the same deserializer
 * before this loop resumes with the next key.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.JobReport
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobReportDocument(deserializer: Deserializer): JobReport {
    val builder = JobReport.Builder()
    val JOBDETAILSURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDetailsUrl"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBDETAILSURL_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; keys with no descriptor are skipped, so
            // unknown fields leave the builder untouched.
            when (findNextFieldIndex()) {
                JOBDETAILSURL_DESCRIPTOR.index -> builder.jobDetailsUrl = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializeJobReportMetricsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field absent from the input is simply never assigned on the builder before these two
    // calls.
    builder.correctErrors()
    return builder.build()
}
