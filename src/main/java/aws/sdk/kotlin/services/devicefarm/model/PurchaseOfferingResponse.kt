/*
 * Models a purchase result holding one optional offering transaction, which cannot change once
 * built. Instances come only from the Builder. The companion invoke runs a DSL block on a fresh
 * Builder and calls build. Copy seeds a Builder from an existing instance, applies the block and
 * builds a new one, leaving the source unchanged. Equality and hashing rest on that one field
 * alone.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

class PurchaseOfferingResponse private constructor(builder: Builder) {
    /**
     * Represents the offering transaction for the purchase result.
     */
    val offeringTransaction: OfferingTransaction? = builder.offeringTransaction
    override fun toString(): String = buildString {
        append("PurchaseOfferingResponse(")
        append("offeringTransaction=$offeringTransaction")
        append(")")
    }

    override fun hashCode(): Int {
        // A null transaction hashes to 0, matching equals, which treats two nulls as equal.
        var result = offeringTransaction?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PurchaseOfferingResponse

        if (offeringTransaction != other.offeringTransaction) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PurchaseOfferingResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PurchaseOfferingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Represents the offering transaction for the purchase result.
         */
        var offeringTransaction: OfferingTransaction? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PurchaseOfferingResponse) : this() {
            this.offeringTransaction = x.offeringTransaction
        }
        @PublishedApi
        internal fun build(): PurchaseOfferingResponse = PurchaseOfferingResponse(this)

        /**
         * Replaces any earlier value with a new transaction built from the block; its fields are
         * not merged with the old one.
         */
        inline fun offeringTransaction(block: OfferingTransaction.Builder.() -> Unit) {
            this.offeringTransaction = OfferingTransaction(block)
        }

        internal fun correctErrors(): Builder = apply {
        }

    }

}
