/*
 * Holds counts of tests by outcome, together with duration and percentage figures, each one
 * optional, set through Builder and read-only after build(). The class does no arithmetic:
 * testsTotal, testsPassedPercentage and the durations are stored as given and never checked
 * against the counts. equals, hashCode and toString cover the same nine fields in one order.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestReportMetrics private constructor(builder: Builder) {
    /**
     * The Double fields keep whatever the builder was given; null stays distinct from 0.0 in
     * equals and toString.
     */
    public val medianTestExecutionDurationSeconds: Double? = builder.medianTestExecutionDurationSeconds
    public val testsErrored: Int? = builder.testsErrored
    public val testsFailed: Int? = builder.testsFailed
    public val testsOther: Int? = builder.testsOther
    public val testsPassed: Int? = builder.testsPassed
    public val testsPassedPercentage: Double? = builder.testsPassedPercentage
    public val testsSkipped: Int? = builder.testsSkipped
    public val testsTotal: Int? = builder.testsTotal
    public val totalTestExecutionDurationSeconds: Double? = builder.totalTestExecutionDurationSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestReportMetrics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestReportMetrics(")
        append("medianTestExecutionDurationSeconds=$medianTestExecutionDurationSeconds,")
        append("testsErrored=$testsErrored,")
        append("testsFailed=$testsFailed,")
        append("testsOther=$testsOther,")
        append("testsPassed=$testsPassed,")
        append("testsPassedPercentage=$testsPassedPercentage,")
        append("testsSkipped=$testsSkipped,")
        append("testsTotal=$testsTotal,")
        append("totalTestExecutionDurationSeconds=$totalTestExecutionDurationSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the median duration's hash, or 0, and folds in the other eight fields in
        // order as 31 * result + hash. For example, if only testsTotal is set to 5, an Int hashes
        // to itself, so result is 5 after that step and 5 * 31 = 155 after the last, null,
        // duration field.
        var result = medianTestExecutionDurationSeconds?.hashCode() ?: 0
        result = 31 * result + (testsErrored?.hashCode() ?: 0)
        result = 31 * result + (testsFailed?.hashCode() ?: 0)
        result = 31 * result + (testsOther?.hashCode() ?: 0)
        result = 31 * result + (testsPassed?.hashCode() ?: 0)
        result = 31 * result + (testsPassedPercentage?.hashCode() ?: 0)
        result = 31 * result + (testsSkipped?.hashCode() ?: 0)
        result = 31 * result + (testsTotal?.hashCode() ?: 0)
        result = 31 * result + (totalTestExecutionDurationSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestReportMetrics

        if (medianTestExecutionDurationSeconds != other.medianTestExecutionDurationSeconds) return false
        if (testsErrored != other.testsErrored) return false
        if (testsFailed != other.testsFailed) return false
        if (testsOther != other.testsOther) return false
        if (testsPassed != other.testsPassed) return false
        if (testsPassedPercentage != other.testsPassedPercentage) return false
        if (testsSkipped != other.testsSkipped) return false
        if (testsTotal != other.testsTotal) return false
        if (totalTestExecutionDurationSeconds != other.totalTestExecutionDurationSeconds) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var medianTestExecutionDurationSeconds: Double? = null
        public var testsErrored: Int? = null
        public var testsFailed: Int? = null
        public var testsOther: Int? = null
        public var testsPassed: Int? = null
        public var testsPassedPercentage: Double? = null
        public var testsSkipped: Int? = null
        public var testsTotal: Int? = null
        public var totalTestExecutionDurationSeconds: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestReportMetrics = TestReportMetrics(this)

        /**
         * Returns the builder unchanged; unset counts stay null rather than becoming 0.
         */
        internal fun correctErrors(): Builder = this
    }
}
