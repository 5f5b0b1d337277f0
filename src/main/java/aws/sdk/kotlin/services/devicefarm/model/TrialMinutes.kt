/*
 * Holds the remaining and total trial device minutes as two read-only nullable doubles that
 * callers can create only through the nested Builder. The companion invoke runs a configuration
 * block on an empty builder. Then build hands that builder to the private constructor, which reads
 * each field once. copy instead seeds a builder from an existing instance, so its block changes
 * only the fields it assigns. Equality, hashing and the string form each cover exactly these two
 * fields.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about free trial device minutes.
 */
public class TrialMinutes private constructor(builder: Builder) {
    /**
     * The number of trial minutes remaining in the trial period.
     */
    public val remaining: kotlin.Double? = builder.remaining

    /**
     * The total number of trial minutes available.
     */
    public val total: kotlin.Double? = builder.total

    override fun toString(): kotlin.String = buildString {
        append("TrialMinutes(")
        append("remaining=$remaining,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so an instance with both fields unset hashes to 0.
        var result = remaining?.hashCode() ?: 0
        // The result is 31 * hash(remaining) + hash(total), so swapping the two values usually
        // changes the hash.
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of the exact same runtime class can be equal, and the fields are then
        // compared one by one.
        if (other == null || this::class != other::class) return false

        other as TrialMinutes

        if (remaining != other.remaining) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values, and the default empty block gives
     * a new instance with the same field values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TrialMinutes {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrialMinutes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var remaining: kotlin.Double? = null
        public var total: kotlin.Double? = null

        @PublishedApi
        internal constructor(x: TrialMinutes) : this() {
            this.remaining = x.remaining
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): TrialMinutes = TrialMinutes(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
