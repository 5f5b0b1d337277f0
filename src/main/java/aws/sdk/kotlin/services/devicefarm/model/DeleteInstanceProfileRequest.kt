/*
 * Holds the one value needed to delete an instance profile, its ARN, in an immutable request
 * object. Callers fill a Builder through the companion invoke block or through copy, and build
 * passes that builder to the private constructor, which reads arn once. Nothing checks that arn is
 * set, so a request with a null ARN builds without error.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteInstanceProfileRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the instance profile you are requesting to delete.
     */
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteInstanceProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteInstanceProfileRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because exact runtime classes are compared, only another DeleteInstanceProfileRequest
        // can be equal. Two requests with a null arn count as equal, and hashCode gives 0 for
        // both, which keeps the two methods consistent.
        if (other == null || this::class != other::class) return false

        other as DeleteInstanceProfileRequest

        if (arn != other.arn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteInstanceProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the instance profile you are requesting to delete.
         */
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteInstanceProfileRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): DeleteInstanceProfileRequest = DeleteInstanceProfileRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
