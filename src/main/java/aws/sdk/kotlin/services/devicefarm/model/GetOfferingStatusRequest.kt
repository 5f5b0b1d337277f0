/*
 * Request model with a single optional nextToken, built by applying a block to a Builder through
 * the companion invoke.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOfferingStatusRequest private constructor(builder: Builder) {
    /**
     * Optional; a null token is kept and shown as nextToken=null by toString.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOfferingStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOfferingStatusRequest(")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is nextToken's hash, or 0 when it is absent, so requests with equal tokens hash
        // alike.
        var result = nextToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOfferingStatusRequest

        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOfferingStatusRequest = GetOfferingStatusRequest(this)

        /**
         * Nothing is required, so correctErrors returns the builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
