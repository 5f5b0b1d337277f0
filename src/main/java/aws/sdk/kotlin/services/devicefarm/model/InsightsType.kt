/*
 * Models an insights type as a sealed value: the one known wire string maps to a singleton, and
 * any other string is kept as it is.
 */
package aws.sdk.kotlin.services.devicefarm.model

public sealed class InsightsType {
    public abstract val value: String

    public object TestReport : InsightsType() {
        override val value: String = "TEST_REPORT"

        override fun toString(): String = "TestReport"
    }

    public data class SdkUnknown(override val value: String) : InsightsType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "test_report" yields SdkUnknown("test_report"),
         * not TestReport.
         */
        public fun fromValue(`value`: String): InsightsType = when (value) {
            "TEST_REPORT" -> TestReport
            else -> SdkUnknown(value)
        }

        public fun values(): List<InsightsType> = values

        private val values: List<InsightsType> by lazy {
            listOf(
                TestReport,
            )
        }
    }
}
