/*
 * Describes one offering transaction: its cost, creation time, offeringPromotionId, the resulting
 * OfferingStatus and its transactionId, all optional. Its invoke is inline, which is why the
 * Builder constructor and build() are marked @PublishedApi: the inlined call sites reach those
 * internal members from outside the module. The nested cost and offeringStatus can be given
 * directly or built in place through the builder's block functions. Equality and hashing descend
 * into those nested values.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class OfferingTransaction private constructor(builder: Builder) {
    public val cost: MonetaryAmount? = builder.cost
    public val createdOn: Instant? = builder.createdOn
    public val offeringPromotionId: String? = builder.offeringPromotionId
    public val offeringStatus: OfferingStatus? = builder.offeringStatus
    public val transactionId: String? = builder.transactionId

    public companion object {
        /**
         * Because invoke is inline, the caller's block is inlined at the call site instead of
         * being passed as a lambda object.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): OfferingTransaction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OfferingTransaction(")
        append("cost=$cost,")
        append("createdOn=$createdOn,")
        append("offeringPromotionId=$offeringPromotionId,")
        append("offeringStatus=$offeringStatus,")
        append("transactionId=$transactionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cost?.hashCode() ?: 0
        result = 31 * result + (createdOn?.hashCode() ?: 0)
        result = 31 * result + (offeringPromotionId?.hashCode() ?: 0)
        result = 31 * result + (offeringStatus?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OfferingTransaction

        if (cost != other.cost) return false
        if (createdOn != other.createdOn) return false
        if (offeringPromotionId != other.offeringPromotionId) return false
        // Compares nested OfferingStatus values by their own equals, which in turn compares the
        // Offering inside them.
        if (offeringStatus != other.offeringStatus) return false
        if (transactionId != other.transactionId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var cost: MonetaryAmount? = null
        public var createdOn: Instant? = null
        public var offeringPromotionId: String? = null
        public var offeringStatus: OfferingStatus? = null
        public var transactionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OfferingTransaction = OfferingTransaction(this)

        public fun cost(block: MonetaryAmount.Builder.() -> Unit) {
            this.cost = MonetaryAmount.invoke(block)
        }

        /**
         * Each call discards any earlier offeringStatus and stores one built from a fresh builder.
         */
        public fun offeringStatus(block: OfferingStatus.Builder.() -> Unit) {
            this.offeringStatus = OfferingStatus.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
