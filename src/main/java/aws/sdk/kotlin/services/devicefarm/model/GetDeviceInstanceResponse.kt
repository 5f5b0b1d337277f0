/*
 * Wraps an optional DeviceInstance result. The Builder takes it either as a finished object or
 * through a nested block, and build() copies it into the response.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDeviceInstanceResponse private constructor(builder: Builder) {
    public val deviceInstance: DeviceInstance? = builder.deviceInstance

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDeviceInstanceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDeviceInstanceResponse(")
        append("deviceInstance=$deviceInstance")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deviceInstance?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeviceInstanceResponse

        // Equality uses DeviceInstance's own equals, so two responses match when their nested
        // instances compare equal or both are null.
        if (deviceInstance != other.deviceInstance) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var deviceInstance: DeviceInstance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDeviceInstanceResponse = GetDeviceInstanceResponse(this)

        /**
         * Builds the nested value with DeviceInstance.invoke and replaces any value already set,
         * so calling this twice keeps only the second one.
         */
        public fun deviceInstance(block: DeviceInstance.Builder.() -> Unit) {
            this.deviceInstance = DeviceInstance.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
