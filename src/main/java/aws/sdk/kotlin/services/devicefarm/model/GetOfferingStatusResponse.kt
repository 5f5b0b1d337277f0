/*
 * Response model holding two optional maps from string keys to OfferingStatus, current and
 * nextPeriod, plus an optional nextToken. All three are copied from the builder and used by
 * toString, hashCode and equals in that order.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOfferingStatusResponse private constructor(builder: Builder) {
    public val current: Map<String, OfferingStatus>? = builder.current
    public val nextPeriod: Map<String, OfferingStatus>? = builder.nextPeriod
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOfferingStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOfferingStatusResponse(")
        append("current=$current,")
        append("nextPeriod=$nextPeriod,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with factor 31, so swapping the current and
        // nextPeriod values usually changes the hash; an all-null response hashes as 0 + 0 + 0 =
        // 0.
        var result = current?.hashCode() ?: 0
        result = 31 * result + (nextPeriod?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOfferingStatusResponse

        // Maps compare by their entries through Map equals, so two responses with the same
        // mappings match whatever map type holds them.
        if (current != other.current) return false
        if (nextPeriod != other.nextPeriod) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var current: Map<String, OfferingStatus>? = null
        public var nextPeriod: Map<String, OfferingStatus>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOfferingStatusResponse = GetOfferingStatusResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
