/*
 * Describes a recurring charge as an optional cost and an optional frequency, which cannot change
 * once built. Construction goes through the Builder, either from scratch via the companion invoke
 * or by copy, which seeds a Builder from this instance before the block runs. Equality and hashing
 * combine both fields.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

class RecurringCharge private constructor(builder: Builder) {
    /**
     * The cost of the recurring charge.
     */
    val cost: MonetaryAmount? = builder.cost
    /**
     * The frequency in which charges recur.
     */
    val frequency: RecurringChargeFrequency? = builder.frequency
    override fun toString(): String = buildString {
        append("RecurringCharge(")
        append("cost=$cost,")
        append("frequency=$frequency")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cost?.hashCode() ?: 0
        // Folds the fields as 31 * hash(cost) + hash(frequency), with null counted as 0, so a
        // charge with both fields null hashes to 0.
        result = 31 * result + (frequency?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecurringCharge

        if (cost != other.cost) return false
        if (frequency != other.frequency) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): RecurringCharge {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RecurringCharge = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The cost of the recurring charge.
         */
        var cost: MonetaryAmount? = null
        /**
         * The frequency in which charges recur.
         */
        var frequency: RecurringChargeFrequency? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RecurringCharge) : this() {
            // The builder takes the same cost and frequency references, so a copy shares them with
            // its source.
            this.cost = x.cost
            this.frequency = x.frequency
        }
        @PublishedApi
        internal fun build(): RecurringCharge = RecurringCharge(this)

        /**
         * Overwrites cost with a fresh MonetaryAmount built from the block, discarding any earlier
         * value.
         */
        inline fun cost(block: MonetaryAmount.Builder.() -> Unit) {
            this.cost = MonetaryAmount(block)
        }

        /**
         * Empty body: returns this builder with no fields altered.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }

}
