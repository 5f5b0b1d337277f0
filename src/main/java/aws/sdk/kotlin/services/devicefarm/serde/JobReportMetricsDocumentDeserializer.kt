/*
 * Reads a JSON object of job counts and durations into a JobReportMetrics. Ten descriptors pair
 * each JSON key with a serial kind, and registering them in OBJ_DESCRIPTOR gives the indices the
 * loop matches on. Counts are read as Int, while durations and the pass percentage are read as
 * Double. The object holds no nested objects, so this function consumes only the object it was
 * handed and then returns to the caller that found the metrics key.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.JobReportMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobReportMetricsDocument(deserializer: Deserializer): JobReportMetrics {
    val builder = JobReportMetrics.Builder()
    // The SerialKind on each descriptor must agree with the read call in its branch below: a key
    // declared Double here is read with deserializeDouble, and an Integer one with deserializeInt.
    val AVERAGEJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("averageJobExecutionDurationSeconds"))
    val JOBSERRORED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobsErrored"))
    val JOBSFAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobsFailed"))
    val JOBSPASSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobsPassed"))
    val JOBSPASSEDPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("jobsPassedPercentage"))
    val JOBSSKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobsSkipped"))
    val JOBSSTOPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobsStopped"))
    val JOBSTOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobsTotal"))
    val MEDIANJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("medianJobExecutionDurationSeconds"))
    val TOTALJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("totalJobExecutionDurationSeconds"))
    // The indices the when branches compare against come from this registration, so a new field
    // needs both a descriptor and an entry here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVERAGEJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR)
        field(JOBSERRORED_DESCRIPTOR)
        field(JOBSFAILED_DESCRIPTOR)
        field(JOBSPASSED_DESCRIPTOR)
        field(JOBSPASSEDPERCENTAGE_DESCRIPTOR)
        field(JOBSSKIPPED_DESCRIPTOR)
        field(JOBSSTOPPED_DESCRIPTOR)
        field(JOBSTOTAL_DESCRIPTOR)
        field(MEDIANJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR)
        field(TOTALJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order, and each key found selects one branch. A repeated key
            // overwrites the earlier value, and the loop stops when findNextFieldIndex returns
            // null at the end of the object.
            when (findNextFieldIndex()) {
                AVERAGEJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR.index -> builder.averageJobExecutionDurationSeconds = deserializeDouble()
                JOBSERRORED_DESCRIPTOR.index -> builder.jobsErrored = deserializeInt()
                JOBSFAILED_DESCRIPTOR.index -> builder.jobsFailed = deserializeInt()
                JOBSPASSED_DESCRIPTOR.index -> builder.jobsPassed = deserializeInt()
                JOBSPASSEDPERCENTAGE_DESCRIPTOR.index -> builder.jobsPassedPercentage = deserializeDouble()
                JOBSSKIPPED_DESCRIPTOR.index -> builder.jobsSkipped = deserializeInt()
                JOBSSTOPPED_DESCRIPTOR.index -> builder.jobsStopped = deserializeInt()
                JOBSTOTAL_DESCRIPTOR.index -> builder.jobsTotal = deserializeInt()
                MEDIANJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR.index -> builder.medianJobExecutionDurationSeconds = deserializeDouble()
                TOTALJOBEXECUTIONDURATIONSECONDS_DESCRIPTOR.index -> builder.totalJobExecutionDurationSeconds = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
