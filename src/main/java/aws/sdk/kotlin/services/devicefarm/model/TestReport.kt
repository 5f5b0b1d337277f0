/*
 * Holds a test report's message, metrics and details link, all optional, created through Builder
 * and compared field by field.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestReport private constructor(builder: Builder) {
    public val message: String? = builder.message
    public val metrics: TestReportMetrics? = builder.metrics
    public val testDetailsUrl: String? = builder.testDetailsUrl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TestReport = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestReport(")
        append("message=$message,")
        append("metrics=$metrics,")
        append("testDetailsUrl=$testDetailsUrl")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (testDetailsUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestReport

        if (message != other.message) return false
        if (metrics != other.metrics) return false
        if (testDetailsUrl != other.testDetailsUrl) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var metrics: TestReportMetrics? = null
        public var testDetailsUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestReport = TestReport(this)

        /**
         * Replaces metrics with a TestReportMetrics built from the block; an earlier value is
         * dropped, not merged.
         */
        public fun metrics(block: TestReportMetrics.Builder.() -> Unit) {
            this.metrics = TestReportMetrics.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
