package aws.sdk.kotlin.services.devicefarm.model

/**
 * Every instance is an SdkUnknown holding the raw string. So values() lists nothing, and equality
 * compares that string.
 */
public sealed class OfferingTransactionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OfferingTransactionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No value is known yet, so every string is kept as SdkUnknown.
         */
        public fun fromValue(`value`: String): OfferingTransactionType = SdkUnknown(value)

        public fun values(): List<OfferingTransactionType> = emptyList()
    }
}
