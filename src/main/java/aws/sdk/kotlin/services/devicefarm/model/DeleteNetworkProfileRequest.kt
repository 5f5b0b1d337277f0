/*
 * Wraps the ARN of a network profile to delete in a request object that cannot be changed after it
 * is built. Both Builder constructors are internal, so callers reach the builder only through the
 * invoke DSL or through copy. build then hands the builder to the private constructor, which takes
 * arn as it stands, null included.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNetworkProfileRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the network profile you want to delete.
     */
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteNetworkProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteNetworkProfileRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteNetworkProfileRequest

        if (arn != other.arn) return false

        return true
    }

    /**
     * copy starts a Builder from this request's arn, so the block only needs to set what should
     * differ. With the default empty block, the result equals this request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteNetworkProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the network profile you want to delete.
         */
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteNetworkProfileRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): DeleteNetworkProfileRequest = DeleteNetworkProfileRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
