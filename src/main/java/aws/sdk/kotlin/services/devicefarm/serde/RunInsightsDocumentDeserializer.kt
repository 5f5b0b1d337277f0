/*
 * Reads a JSON object into a RunInsights. jobReport is delegated to deserializeJobReportDocument,
 * which in turn reads its metrics. status is read as a string and mapped through
 * ReportStatus.fromValue, the same mapping the job-level insights use.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.ReportStatus
import aws.sdk.kotlin.services.devicefarm.model.RunInsights
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRunInsightsDocument(deserializer: Deserializer): RunInsights {
    val builder = RunInsights.Builder()
    val JOBREPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobReport"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBREPORT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unrecognized keys are skipped by skipValue so the rest of the object can still be
            // read; a null index ends the loop before correctErrors and build run.
            when (findNextFieldIndex()) {
                JOBREPORT_DESCRIPTOR.index -> builder.jobReport = deserializeJobReportDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ReportStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
