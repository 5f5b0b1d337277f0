package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request. Instances come only from Builder, through the companion invoke or copy,
 * because the constructor is private.
 */
class PurchaseOfferingRequest private constructor(builder: Builder) {
    /**
     * The ID that corresponds to a device offering that you want to purchase.
     */
    val offeringId: String? = builder.offeringId
    /**
     * The ID of the offering promotion to apply to the purchase.
     */
    val offeringPromotionId: String? = builder.offeringPromotionId
    val quantity: Int? = builder.quantity
    override fun toString(): String = buildString {
        append("PurchaseOfferingRequest(")
        append("offeringId=$offeringId,")
        append("offeringPromotionId=$offeringPromotionId,")
        append("quantity=$quantity")
        append(")")
    }

    override fun hashCode(): Int {
        var result = offeringId?.hashCode() ?: 0
        result = 31 * result + (offeringPromotionId?.hashCode() ?: 0)
        // A null quantity and a quantity of 0 both add 0 here, so they hash alike. Equals still
        // tells them apart.
        result = 31 * result + (quantity ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class rather than a subtype, so equality stays symmetric.
        if (javaClass != other?.javaClass) return false

        other as PurchaseOfferingRequest

        if (offeringId != other.offeringId) return false
        if (offeringPromotionId != other.offeringPromotionId) return false
        if (quantity != other.quantity) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so fields the block leaves alone keep them. The
     * original object is unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): PurchaseOfferingRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PurchaseOfferingRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID that corresponds to a device offering that you want to purchase.
         */
        var offeringId: String? = null
        /**
         * The ID of the offering promotion to apply to the purchase.
         */
        var offeringPromotionId: String? = null
        var quantity: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PurchaseOfferingRequest) : this() {
            this.offeringId = x.offeringId
            this.offeringPromotionId = x.offeringPromotionId
            this.quantity = x.quantity
        }
        @PublishedApi
        internal fun build(): PurchaseOfferingRequest = PurchaseOfferingRequest(this)

        /**
         * Does nothing, so build accepts every field as set, nulls included.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }

}
