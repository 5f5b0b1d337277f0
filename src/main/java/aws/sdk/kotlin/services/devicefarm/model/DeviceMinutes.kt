/*
 * Three optional Double minute figures, stored as given. Nothing here checks that total relates to
 * metered plus unmetered, or that any value is non-negative. So build accepts any combination,
 * including all null.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeviceMinutes private constructor(builder: Builder) {
    public val metered: Double? = builder.metered
    public val total: Double? = builder.total
    public val unmetered: Double? = builder.unmetered

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeviceMinutes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceMinutes(")
        append("metered=$metered,")
        append("total=$total,")
        append("unmetered=$unmetered")
        append(")")
    }

    /**
     * Uses Double's hashCode for each present value and 0 for null. The values are folded with a
     * factor of 31 in the order metered, total, unmetered.
     */
    override fun hashCode(): Int {
        var result = metered?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (unmetered?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceMinutes

        if (metered != other.metered) return false
        if (total != other.total) return false
        if (unmetered != other.unmetered) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var metered: Double? = null
        public var total: Double? = null
        public var unmetered: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeviceMinutes = DeviceMinutes(this)

        /**
         * Returns this builder unchanged, so absent figures stay null rather than becoming 0.0.
         */
        internal fun correctErrors(): Builder = this
    }
}
