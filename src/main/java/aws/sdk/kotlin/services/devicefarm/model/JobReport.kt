/*
 * Holds a job's details URL, message and metrics as an immutable value assembled through a mutable
 * Builder. invoke starts from empty fields and copy starts from an existing report. toString hides
 * the URL, but equals and hashCode still compare it, so two reports that print the same text can
 * be unequal.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobReport private constructor(builder: Builder) {
    /**
     * The URL of job details.
     */
    public val jobDetailsUrl: kotlin.String? = builder.jobDetailsUrl

    /**
     * The message of job report.
     */
    public val message: kotlin.String? = builder.message

    /**
     * The metrics of job report.
     */
    public val metrics: JobReportMetrics? = builder.metrics

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobReport = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobReport(")
        // The URL is never printed, whatever its value, null included; only message and metrics
        // appear in the string.
        append("jobDetailsUrl=*** Sensitive Data Redacted ***,")
        append("message=$message,")
        append("metrics=$metrics")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = jobDetailsUrl?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This is an exact class match, not an is-check, so only instances of this same class can
        // be equal.
        if (other == null || this::class != other::class) return false

        other as JobReport

        if (jobDetailsUrl != other.jobDetailsUrl) return false
        if (message != other.message) return false
        if (metrics != other.metrics) return false

        return true
    }

    /**
     * Starts from this report's current values, so a block that sets only message keeps the
     * original URL and metrics.
     */
    public fun copy(block: Builder.() -> Unit = {}): JobReport = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobDetailsUrl: kotlin.String? = null

        public var message: kotlin.String? = null

        public var metrics: JobReportMetrics? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JobReport) : this() {
            this.jobDetailsUrl = x.jobDetailsUrl
            this.message = x.message
            this.metrics = x.metrics
        }

        @PublishedApi
        internal fun build(): JobReport = JobReport(this)

        // Replaces any earlier metrics with whatever the companion's invoke builds from the block;
        // nothing is merged.
        public inline fun metrics(block: JobReportMetrics.Builder.() -> kotlin.Unit) {
            this.metrics = awsSdkKotlinServicesDevicefarmModelJobReportMetricsDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
