/*
 * Response model holding an optional Device. The builder either receives a Device directly or
 * builds one from a block, and build() fixes that value in this class.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDeviceResponse private constructor(builder: Builder) {
    public val device: Device? = builder.device

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDeviceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDeviceResponse(")
        append("device=$device")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing device hashes as 0, which agrees with equals, where two null devices compare
        // equal.
        var result = device?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeviceResponse

        if (device != other.device) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var device: Device? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDeviceResponse = GetDeviceResponse(this)

        /**
         * Lets callers nest a Device.Builder block instead of building the Device first; each call
         * overwrites the previous device.
         */
        public fun device(block: Device.Builder.() -> Unit) {
            this.device = Device.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
