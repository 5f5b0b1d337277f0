/*
 * Holds the optional device instance from an update as an immutable value built through a nested
 * mutable builder. New values come from the companion invoke with a configuration block; changed
 * values come from copy, which seeds a builder with the current field before applying the block.
 * Both paths end in build, which hands the builder to the private constructor. Equality, hashing
 * and the text form depend only on that one field.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDeviceInstanceResponse private constructor(builder: Builder) {
    /**
     * An object that contains information about your device instance.
     */
    public val deviceInstance: DeviceInstance? = builder.deviceInstance

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateDeviceInstanceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDeviceInstanceResponse(")
        append("deviceInstance=$deviceInstance")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so two empty responses hash alike, matching equals.
        var result = deviceInstance?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDeviceInstanceResponse

        if (deviceInstance != other.deviceInstance) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateDeviceInstanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An object that contains information about your device instance.
         */
        public var deviceInstance: DeviceInstance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDeviceInstanceResponse) : this() {
            deviceInstance = x.deviceInstance
        }

        @PublishedApi
        internal fun build(): UpdateDeviceInstanceResponse = UpdateDeviceInstanceResponse(this)

        /**
         * An object that contains information about your device instance.
         */
        public inline fun deviceInstance(block: DeviceInstance.Builder.() -> Unit) {
            // Assigns whatever the companion's invoke returns for the block, replacing any value
            // set earlier rather than editing it.
            deviceInstance = awsSdkKotlinServicesDevicefarmModelDeviceInstanceDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
