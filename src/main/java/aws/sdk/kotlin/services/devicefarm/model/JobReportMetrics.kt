package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Aggregated statistics collected from test type jobs, such as success rates, durations and job status counts.
 */
public class JobReportMetrics private constructor(builder: Builder) {
    /**
     * The average duration in seconds to execute test type jobs.
     */
    public val averageJobExecutionDurationSeconds: kotlin.Double? = builder.averageJobExecutionDurationSeconds

    /**
     * The number of test type jobs that encountered errors during execution.
     */
    public val jobsErrored: kotlin.Int? = builder.jobsErrored

    /**
     * The number of test type jobs that failed during execution.
     */
    public val jobsFailed: kotlin.Int? = builder.jobsFailed

    /**
     * The number of test type jobs that successfully passed.
     */
    public val jobsPassed: kotlin.Int? = builder.jobsPassed

    /**
     * The percentage of successful test type jobs.
     */
    public val jobsPassedPercentage: kotlin.Double? = builder.jobsPassedPercentage

    /**
     * The number of test type jobs that were skipped during execution.
     */
    public val jobsSkipped: kotlin.Int? = builder.jobsSkipped

    /**
     * The number of test type jobs that were stopped during execution.
     */
    public val jobsStopped: kotlin.Int? = builder.jobsStopped

    /**
     * The total number of test type jobs executed, regardless of their outcome.
     */
    public val jobsTotal: kotlin.Int? = builder.jobsTotal

    /**
     * The median duration in seconds for test type jobs.
     */
    public val medianJobExecutionDurationSeconds: kotlin.Double? = builder.medianJobExecutionDurationSeconds

    /**
     * The total time in seconds spent executing test type jobs.
     */
    public val totalJobExecutionDurationSeconds: kotlin.Double? = builder.totalJobExecutionDurationSeconds

    /**
     * Lets callers write JobReportMetrics { jobsTotal = 10 }. Any field the block leaves unset
     * stays null.
     */
    public companion object {
        /**
         * Builds a [JobReportMetrics] by applying [block] to a new [Builder].
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobReportMetrics = Builder().apply(block).build()
    }

    /**
     * All ten fields are printed, null ones as "null". The last entry has no trailing comma before
     * the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("JobReportMetrics(")
        append("averageJobExecutionDurationSeconds=$averageJobExecutionDurationSeconds,")
        append("jobsErrored=$jobsErrored,")
        append("jobsFailed=$jobsFailed,")
        append("jobsPassed=$jobsPassed,")
        append("jobsPassedPercentage=$jobsPassedPercentage,")
        append("jobsSkipped=$jobsSkipped,")
        append("jobsStopped=$jobsStopped,")
        append("jobsTotal=$jobsTotal,")
        append("medianJobExecutionDurationSeconds=$medianJobExecutionDurationSeconds,")
        append("totalJobExecutionDurationSeconds=$totalJobExecutionDurationSeconds")
        append(")")
    }

    /**
     * Null fields contribute 0, so an unset field and one set to 0 hash alike, while equals still
     * tells them apart. Int fields are added as their own value; Double fields use
     * Double.hashCode. Overflow in the 31 * result chain simply wraps, which is harmless for a
     * hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = averageJobExecutionDurationSeconds?.hashCode() ?: 0
        result = 31 * result + (jobsErrored ?: 0)
        result = 31 * result + (jobsFailed ?: 0)
        result = 31 * result + (jobsPassed ?: 0)
        result = 31 * result + (jobsPassedPercentage?.hashCode() ?: 0)
        result = 31 * result + (jobsSkipped ?: 0)
        result = 31 * result + (jobsStopped ?: 0)
        result = 31 * result + (jobsTotal ?: 0)
        result = 31 * result + (medianJobExecutionDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (totalJobExecutionDurationSeconds?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field with ==, which on Double? follows IEEE 754: a NaN average is never
     * equal, and 0.0 equals -0.0. Keep this field list in step with hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check, not an is test, keeps equals symmetric should a subclass ever
        // exist.
        if (other == null || this::class != other::class) return false

        other as JobReportMetrics

        if (averageJobExecutionDurationSeconds != other.averageJobExecutionDurationSeconds) return false
        if (jobsErrored != other.jobsErrored) return false
        if (jobsFailed != other.jobsFailed) return false
        if (jobsPassed != other.jobsPassed) return false
        if (jobsPassedPercentage != other.jobsPassedPercentage) return false
        if (jobsSkipped != other.jobsSkipped) return false
        if (jobsStopped != other.jobsStopped) return false
        if (jobsTotal != other.jobsTotal) return false
        if (medianJobExecutionDurationSeconds != other.medianJobExecutionDurationSeconds) return false
        if (totalJobExecutionDurationSeconds != other.totalJobExecutionDurationSeconds) return false

        return true
    }

    /**
     * Starts a Builder from every field of this instance, so block only needs to set what changes.
     * With the default empty block the result is equal to, but not the same object as, this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobReportMetrics = Builder(this).apply(block).build()

    /**
     * SdkDsl restricts implicit receivers so that nested builder blocks cannot reach this
     * builder's fields by accident.
     */
    @SdkDsl
    public class Builder {
        /**
         * The average duration in seconds to execute test type jobs.
         */
        public var averageJobExecutionDurationSeconds: kotlin.Double? = null

        /**
         * The number of test type jobs that encountered errors during execution.
         */
        public var jobsErrored: kotlin.Int? = null

        /**
         * The number of test type jobs that failed during execution.
         */
        public var jobsFailed: kotlin.Int? = null

        /**
         * The number of test type jobs that successfully passed.
         */
        public var jobsPassed: kotlin.Int? = null

        /**
         * The percentage of successful test type jobs.
         */
        public var jobsPassedPercentage: kotlin.Double? = null

        /**
         * The number of test type jobs that were skipped during execution.
         */
        public var jobsSkipped: kotlin.Int? = null

        /**
         * The number of test type jobs that were stopped during execution.
         */
        public var jobsStopped: kotlin.Int? = null

        /**
         * The total number of test type jobs executed, regardless of their outcome.
         */
        public var jobsTotal: kotlin.Int? = null

        /**
         * The median duration in seconds for test type jobs.
         */
        public var medianJobExecutionDurationSeconds: kotlin.Double? = null

        /**
         * The total time in seconds spent executing test type jobs.
         */
        public var totalJobExecutionDurationSeconds: kotlin.Double? = null

        // Internal constructors are marked PublishedApi because the public inline invoke and copy
        // functions call them from caller code.
        @PublishedApi
        internal constructor()

        // Must copy every property; a field left out here would silently revert to null in each
        // copy() result.
        @PublishedApi
        internal constructor(x: JobReportMetrics) : this() {
            this.averageJobExecutionDurationSeconds = x.averageJobExecutionDurationSeconds
            this.jobsErrored = x.jobsErrored
            this.jobsFailed = x.jobsFailed
            this.jobsPassed = x.jobsPassed
            this.jobsPassedPercentage = x.jobsPassedPercentage
            this.jobsSkipped = x.jobsSkipped
            this.jobsStopped = x.jobsStopped
            this.jobsTotal = x.jobsTotal
            this.medianJobExecutionDurationSeconds = x.medianJobExecutionDurationSeconds
            this.totalJobExecutionDurationSeconds = x.totalJobExecutionDurationSeconds
        }

        @PublishedApi
        internal fun build(): JobReportMetrics = JobReportMetrics(this)

        // Applies no corrections, since every field may stay null; build() succeeds whatever was
        // set.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
