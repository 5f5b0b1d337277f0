/*
 * Represents an empty delete-device-pool result. Instances come from a companion invoke that
 * configures and builds a Builder with no fields, and all instances compare equal.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDevicePoolResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDevicePoolResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDevicePoolResponse(")
        append(")")
    }

    /**
     * Hashes by class alone, so every instance shares one hash. This matches equals, which treats
     * any two instances as equal because there are no fields to compare.
     */
    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteDevicePoolResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteDevicePoolResponse) : this()

        @PublishedApi
        internal fun build(): DeleteDevicePoolResponse = DeleteDevicePoolResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
