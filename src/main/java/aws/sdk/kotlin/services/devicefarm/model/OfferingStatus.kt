/*
 * Records an offering together with its effectiveOn time, a quantity and a transaction type, all
 * optional. The builder takes either a ready Offering or builds one in place from a nested block.
 * build() then copies the four fields into an immutable instance. Its equals and hashCode span all
 * four fields, including the nested Offering's own equality.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class OfferingStatus private constructor(builder: Builder) {
    public val effectiveOn: Instant? = builder.effectiveOn
    public val offering: Offering? = builder.offering
    public val quantity: Int? = builder.quantity
    public val type: OfferingTransactionType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OfferingStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OfferingStatus(")
        append("effectiveOn=$effectiveOn,")
        append("offering=$offering,")
        append("quantity=$quantity,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = effectiveOn?.hashCode() ?: 0
        result = 31 * result + (offering?.hashCode() ?: 0)
        // A boxed Int hashes to its value, so quantity 5 contributes 5 here before type is folded
        // in with 31.
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OfferingStatus

        if (effectiveOn != other.effectiveOn) return false
        if (offering != other.offering) return false
        if (quantity != other.quantity) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var effectiveOn: Instant? = null
        public var offering: Offering? = null
        public var quantity: Int? = null
        public var type: OfferingTransactionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OfferingStatus = OfferingStatus(this)

        /**
         * Builds a new Offering from a fresh Offering.Builder and replaces the whole field. Values
         * from an offering set earlier are not merged in.
         */
        public fun offering(block: Offering.Builder.() -> Unit) {
            this.offering = Offering.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
