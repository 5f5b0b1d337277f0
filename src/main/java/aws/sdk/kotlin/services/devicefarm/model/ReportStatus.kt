/*
 * Converts report status strings to a closed set of singleton objects and back, keeping any
 * unrecognized string in SdkUnknown. fromValue reads the text, value writes it again, and values()
 * lists only the five known statuses.
 */
package aws.sdk.kotlin.services.devicefarm.model

public sealed class ReportStatus {
    /**
     * The exact status text; fromValue(x.value) returns x for each known status and an equal
     * SdkUnknown otherwise.
     */
    public abstract val value: kotlin.String

    public object Completed : ReportStatus() {
        override val value: kotlin.String
            get() = "COMPLETED"

        /**
         * Gives the object name, not the status text, so output code must read value instead.
         */
        override fun toString(): kotlin.String = "Completed"
    }

    public object Errored : ReportStatus() {
        override val value: kotlin.String
            get() = "ERRORED"

        override fun toString(): kotlin.String = "Errored"
    }

    public object Pending : ReportStatus() {
        override val value: kotlin.String
            get() = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Running : ReportStatus() {
        override val value: kotlin.String
            get() = "RUNNING"

        override fun toString(): kotlin.String = "Running"
    }

    public object Skipped : ReportStatus() {
        override val value: kotlin.String
            get() = "SKIPPED"

        override fun toString(): kotlin.String = "Skipped"
    }

    /**
     * Being a data class, two SdkUnknown holding the same text compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReportStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive, so "running" yields SdkUnknown("running"), not Running.
         */
        public fun fromValue(`value`: kotlin.String): ReportStatus = when (value) {
            "RUNNING" -> Running
            "SKIPPED" -> Skipped
            "ERRORED" -> Errored
            "PENDING" -> Pending
            "COMPLETED" -> Completed
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ReportStatus> = values

        /**
         * Built on first use and then reused; it never holds SdkUnknown, so a status returned by
         * fromValue may be missing from it.
         */
        private val values: kotlin.collections.List<ReportStatus> by lazy {
            listOf(
                Completed,
                Errored,
                Pending,
                Running,
                Skipped
            )
        }
    }
}
