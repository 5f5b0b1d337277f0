package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a request to the delete device pool operation.
 */
public class DeleteDevicePoolRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the device pool you wish to delete.
     */
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDevicePoolRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDevicePoolRequest(")
        // Prints "arn=null" when the arn was never set.
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null arn hashes to 0, matching equals, which treats two requests with null arns as
        // equal.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDevicePoolRequest

        if (arn != other.arn) return false

        return true
    }

    /**
     * Starts from a builder seeded with this arn, so a block that sets nothing yields a new
     * request equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDevicePoolRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the device pool you wish to delete.
         */
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDevicePoolRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): DeleteDevicePoolRequest = DeleteDevicePoolRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
