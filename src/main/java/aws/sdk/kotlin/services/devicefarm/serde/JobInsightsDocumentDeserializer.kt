/*
 * Reads a JSON object into a JobInsights value. Field descriptors map the keys status and
 * testReport to indices, and a loop dispatches on each index it finds. The nested testReport
 * object is handed to deserializeTestReportDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.JobInsights
import aws.sdk.kotlin.services.devicefarm.model.ReportStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobInsightsDocument(deserializer: Deserializer): JobInsights {
    val builder = JobInsights.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TESTREPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testReport"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(TESTREPORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives in its string form and is turned into a ReportStatus; if the
                // key repeats, the later value overwrites the earlier one.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ReportStatus.fromValue(it) }
                TESTREPORT_DESCRIPTOR.index -> builder.testReport = deserializeTestReportDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
