/*
 * Request model whose only field is an optional arn for a project lookup; instances come from the
 * companion invoke, since neither constructor is public.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetProjectRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetProjectRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetProjectRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the arn's hash, or 0 for null, which agrees with equals comparing only arn.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetProjectRequest

        if (arn != other.arn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetProjectRequest = GetProjectRequest(this)

        /**
         * No field is required, so correctErrors changes nothing and returns the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
