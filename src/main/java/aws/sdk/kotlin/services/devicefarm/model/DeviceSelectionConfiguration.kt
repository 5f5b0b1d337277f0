/*
 * Unlike the other shapes here, both fields are required: the constructor rejects a builder whose
 * filters or maxDevices is null. correctErrors on the Builder fills those gaps with an empty list
 * and 0. So a builder that has run it first always builds.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeviceSelectionConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message, so invoke fails when the
     * block leaves filters unset.
     */
    public val filters: List<DeviceFilter> = requireNotNull(builder.filters) { "A non-null value must be provided for filters" }
    public val maxDevices: Int = requireNotNull(builder.maxDevices) { "A non-null value must be provided for maxDevices" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeviceSelectionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceSelectionConfiguration(")
        append("filters=$filters,")
        append("maxDevices=$maxDevices")
        append(")")
    }

    override fun hashCode(): Int {
        // No null fallback is needed because both fields are non-null. With no filters and
        // maxDevices=0, the hash is 1*31+0=31, because an empty list hashes to 1.
        var result = filters.hashCode()
        result = 31 * result + maxDevices.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceSelectionConfiguration

        if (filters != other.filters) return false
        if (maxDevices != other.maxDevices) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var filters: List<DeviceFilter>? = null
        public var maxDevices: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeviceSelectionConfiguration = DeviceSelectionConfiguration(this)

        /**
         * For example, maxDevices=5 with filters unset becomes filters=[] with maxDevices still 5.
         * Fields that are already set are left as they are.
         */
        internal fun correctErrors(): Builder {
            if (filters == null) filters = emptyList()
            if (maxDevices == null) maxDevices = 0
            return this
        }
    }
}
