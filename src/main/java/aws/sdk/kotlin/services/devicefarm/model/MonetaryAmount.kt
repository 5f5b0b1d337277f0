/*
 * Pairs an optional Double amount with an optional currencyCode string, built through an inline
 * companion invoke. Neither field is checked, and both feed toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MonetaryAmount private constructor(builder: Builder) {
    public val amount: Double? = builder.amount
    public val currencyCode: String? = builder.currencyCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MonetaryAmount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MonetaryAmount(")
        append("amount=$amount,")
        append("currencyCode=$currencyCode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        // Fields fold in order with factor 31, and a null field contributes 0.
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonetaryAmount

        if (amount != other.amount) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var amount: Double? = null
        public var currencyCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MonetaryAmount = MonetaryAmount(this)

        internal fun correctErrors(): Builder = this
    }
}
