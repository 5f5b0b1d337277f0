/*
 * Published alias of the JobReportMetrics companion, used by the inline metrics builder.
 */
@file:JvmName("JobReportKt")

package aws.sdk.kotlin.services.devicefarm.model

@PublishedApi
internal val awsSdkKotlinServicesDevicefarmModelJobReportMetricsDslBuilderRef: JobReportMetrics.Companion = JobReportMetrics
