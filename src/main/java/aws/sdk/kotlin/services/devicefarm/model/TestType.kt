package aws.sdk.kotlin.services.devicefarm.model

/**
 * There are no known variants, so fromValue always returns SdkUnknown and values() is empty.
 */
public sealed class TestType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TestType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No value is known yet, so every string is kept as SdkUnknown.
         */
        public fun fromValue(`value`: String): TestType = SdkUnknown(value)

        public fun values(): List<TestType> = emptyList()
    }
}
