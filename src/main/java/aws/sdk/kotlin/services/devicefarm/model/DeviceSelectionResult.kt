/*
 * Holds filters and maxDevices, the fields that DeviceSelectionConfiguration requires, plus
 * matchedDevicesCount, but here all three may be null. It is built through a builder block. It is
 * compared and hashed over filters, matchedDevicesCount and maxDevices in that order.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeviceSelectionResult private constructor(builder: Builder) {
    public val filters: List<DeviceFilter>? = builder.filters
    /**
     * No check relates this count to maxDevices, so any Int or null is kept.
     */
    public val matchedDevicesCount: Int? = builder.matchedDevicesCount
    public val maxDevices: Int? = builder.maxDevices

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeviceSelectionResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceSelectionResult(")
        append("filters=$filters,")
        append("matchedDevicesCount=$matchedDevicesCount,")
        append("maxDevices=$maxDevices")
        append(")")
    }

    /**
     * With filters null, matchedDevicesCount=3 and maxDevices=10, the steps give 0, then 3, then
     * 31*3+10=103.
     */
    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (matchedDevicesCount?.hashCode() ?: 0)
        result = 31 * result + (maxDevices?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceSelectionResult

        if (filters != other.filters) return false
        if (matchedDevicesCount != other.matchedDevicesCount) return false
        if (maxDevices != other.maxDevices) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var filters: List<DeviceFilter>? = null
        public var matchedDevicesCount: Int? = null
        public var maxDevices: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeviceSelectionResult = DeviceSelectionResult(this)

        /**
         * Returns this builder unchanged, unlike DeviceSelectionConfiguration's builder. Nothing
         * is defaulted, and none is needed because every field may be null.
         */
        internal fun correctErrors(): Builder = this
    }
}
