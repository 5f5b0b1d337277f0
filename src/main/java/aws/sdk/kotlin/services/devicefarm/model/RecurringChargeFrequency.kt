package aws.sdk.kotlin.services.devicefarm.model

/**
 * fromValue never fails. It wraps any input, including unfamiliar strings, in SdkUnknown.
 */
public sealed class RecurringChargeFrequency {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RecurringChargeFrequency() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No value is known yet, so every string is kept as SdkUnknown.
         */
        public fun fromValue(`value`: String): RecurringChargeFrequency = SdkUnknown(value)

        public fun values(): List<RecurringChargeFrequency> = emptyList()
    }
}
