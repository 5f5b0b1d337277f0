/*
 * Pairs an optional JobReport with an optional ReportStatus as an immutable value. The JobReport
 * can be assigned directly or built in place through the builder's jobReport block, and build()
 * copies both fields into the new instance.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RunInsights private constructor(builder: Builder) {
    public val jobReport: JobReport? = builder.jobReport
    public val status: ReportStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RunInsights = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RunInsights(")
        append("jobReport=$jobReport,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobReport?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RunInsights

        // The JobReport comparison goes through JobReport's own equals, so two insights match only
        // when their nested reports do.
        if (jobReport != other.jobReport) return false
        if (status != other.status) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var jobReport: JobReport? = null
        public var status: ReportStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunInsights = RunInsights(this)

        /**
         * Replaces any earlier jobReport with one built by JobReport.invoke from this block.
         */
        public fun jobReport(block: JobReport.Builder.() -> Unit) {
            this.jobReport = JobReport.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
