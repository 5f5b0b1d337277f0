/*
 * Carries an optional description and id for a promotion. It is built via invoke and then fixed,
 * and equality, hashing and toString all cover both fields.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OfferingPromotion private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OfferingPromotion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OfferingPromotion(")
        append("description=$description,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from description's hash, or 0 if it is null, then folds id in with factor 31. For
        // example, a null description and an id hashing to 7 give 31*0+7 = 7.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects any other type, so an OfferingPromotion never equals an
        // Offering, even with the same description and id.
        if (other == null || this::class != other::class) return false

        other as OfferingPromotion

        if (description != other.description) return false
        if (id != other.id) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OfferingPromotion = OfferingPromotion(this)

        internal fun correctErrors(): Builder = this
    }
}
