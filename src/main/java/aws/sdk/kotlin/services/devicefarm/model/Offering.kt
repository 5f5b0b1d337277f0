/*
 * Describes an offering as five optional values, including a list of RecurringCharge and two
 * sealed-class values. It is assembled through invoke from a Builder whose fields build() copies
 * one to one, and it never changes after construction. equals and hashCode compare and fold the
 * same five fields in declaration order, so two offerings built with equal values are
 * interchangeable as map keys.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Offering private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val platform: DevicePlatform? = builder.platform
    /**
     * Holds the same list reference the builder had, and no copy is made here. If a mutable list
     * is passed in, later changes to it show through this field.
     */
    public val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    public val type: OfferingType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Offering = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Offering(")
        append("description=$description,")
        append("id=$id,")
        append("platform=$platform,")
        append("recurringCharges=$recurringCharges,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (recurringCharges?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Offering

        if (description != other.description) return false
        if (id != other.id) return false
        if (platform != other.platform) return false
        // List equality compares element by element in order, so the same charges in a different
        // order make two offerings unequal.
        if (recurringCharges != other.recurringCharges) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var id: String? = null
        public var platform: DevicePlatform? = null
        public var recurringCharges: List<RecurringCharge>? = null
        public var type: OfferingType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Offering = Offering(this)

        internal fun correctErrors(): Builder = this
    }
}
