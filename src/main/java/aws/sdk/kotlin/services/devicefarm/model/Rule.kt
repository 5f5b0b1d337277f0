/*
 * Holds a rule as three optional strings, attribute, operator and value, with no checks on their
 * content. Construction runs the caller's block on a fresh Builder. Equality and hashing treat the
 * three fields as an ordered triple.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Rule private constructor(builder: Builder) {
    public val attribute: String? = builder.attribute
    /**
     * operator is a soft keyword in Kotlin, so it works as a property name here even though the
     * companion also declares an operator fun.
     */
    public val operator: String? = builder.operator
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Rule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Rule(")
        append("attribute=$attribute,")
        append("operator=$operator,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = attribute?.hashCode() ?: 0
        result = 31 * result + (operator?.hashCode() ?: 0)
        // Fields fold in declaration order. For example, hashes of 1, 0 (null operator) and 4 give
        // (31*1+0)*31+4 = 965.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Rule

        if (attribute != other.attribute) return false
        if (operator != other.operator) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attribute: String? = null
        public var operator: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Rule = Rule(this)

        internal fun correctErrors(): Builder = this
    }
}
