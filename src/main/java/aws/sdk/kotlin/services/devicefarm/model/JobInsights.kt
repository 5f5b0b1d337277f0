/*
 * Holds a job's optional test-report status and details as an immutable value assembled through a
 * mutable Builder. Every instance is made through Builder: invoke starts from empty fields, copy
 * starts from an existing instance, and either one applies the caller's block before build reads
 * the fields. Equality and hashing compare both fields by value.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobInsights private constructor(builder: Builder) {
    /**
     * The status of the job test report collection operation.
     */
    public val status: ReportStatus? = builder.status

    /**
     * Details of the job test report.
     */
    public val testReport: TestReport? = builder.testReport

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobInsights = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JobInsights(")
        append("status=$status,")
        append("testReport=$testReport")
        append(")")
    }

    /**
     * Uses the usual multiply-by-31 mix with a null field counted as 0, so an instance whose
     * fields are both null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (testReport?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobInsights

        if (status != other.status) return false
        if (testReport != other.testReport) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): JobInsights = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: ReportStatus? = null

        public var testReport: TestReport? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JobInsights) : this() {
            this.status = x.status
            this.testReport = x.testReport
        }

        @PublishedApi
        internal fun build(): JobInsights = JobInsights(this)

        // Replaces any earlier testReport with whatever the companion's invoke builds from the
        // block; nothing is merged.
        public inline fun testReport(block: TestReport.Builder.() -> Unit) {
            this.testReport = awsSdkKotlinServicesDevicefarmModelTestReportDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
