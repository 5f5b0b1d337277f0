/*
 * Published alias of the TestReport companion, used by the inline testReport builder.
 */
@file:JvmName("JobInsightsKt")

package aws.sdk.kotlin.services.devicefarm.model

@PublishedApi
internal val awsSdkKotlinServicesDevicefarmModelTestReportDslBuilderRef: TestReport.Companion = TestReport
