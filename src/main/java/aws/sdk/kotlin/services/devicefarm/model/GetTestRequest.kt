/*
 * Request model holding one optional arn for a test lookup, built by the companion invoke from a
 * Builder block.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTestRequest private constructor(builder: Builder) {
    /**
     * Taken from the builder without checks; toString prints the arn's value, or arn=null when it
     * is unset.
     */
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTestRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTestRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact GetTestRequest class, so a different request type with the same arn
        // is not equal.
        if (other == null || this::class != other::class) return false

        other as GetTestRequest

        if (arn != other.arn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTestRequest = GetTestRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
