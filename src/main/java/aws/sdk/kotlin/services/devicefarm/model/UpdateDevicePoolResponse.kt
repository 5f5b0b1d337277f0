/*
 * Holds the optional device pool from an update as an immutable value built through a nested
 * mutable builder. Callers build it through the companion invoke or derive an altered value with
 * copy, which seeds a builder from this instance before running the block. Both routes end in
 * build, which passes the builder to the private constructor. Equality, hashing and the text form
 * all rest on the single devicePool field.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDevicePoolResponse private constructor(builder: Builder) {
    /**
     * The device pool you just updated.
     */
    public val devicePool: DevicePool? = builder.devicePool

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateDevicePoolResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDevicePoolResponse(")
        append("devicePool=$devicePool")
        append(")")
    }

    override fun hashCode(): Int {
        var result = devicePool?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of any other class is never equal, even with
        // the same pool.
        if (other == null || this::class != other::class) return false

        other as UpdateDevicePoolResponse

        if (devicePool != other.devicePool) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance holding the same devicePool
     * reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateDevicePoolResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The device pool you just updated.
         */
        public var devicePool: DevicePool? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDevicePoolResponse) : this() {
            devicePool = x.devicePool
        }

        @PublishedApi
        internal fun build(): UpdateDevicePoolResponse = UpdateDevicePoolResponse(this)

        /**
         * The device pool you just updated.
         */
        public inline fun devicePool(block: DevicePool.Builder.() -> Unit) {
            // Replaces any earlier devicePool with what the companion's invoke returns for the
            // block.
            devicePool = awsSdkKotlinServicesDevicefarmModelDevicePoolDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
