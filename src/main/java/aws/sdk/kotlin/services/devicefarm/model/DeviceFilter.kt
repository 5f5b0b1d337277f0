/*
 * Filter made of an attribute, an operator and a list of values, all optional and built through a
 * builder block. No check here ties the three together, so any combination builds, including an
 * empty or null values list. Equality and hashing compare values as an ordered list.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeviceFilter private constructor(builder: Builder) {
    public val attribute: String? = builder.attribute
    /**
     * operator is only a modifier keyword in Kotlin, so it works here as a plain property name.
     */
    public val operator: String? = builder.operator
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeviceFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceFilter(")
        append("attribute=$attribute,")
        append("operator=$operator,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = attribute?.hashCode() ?: 0
        result = 31 * result + (operator?.hashCode() ?: 0)
        // An empty values list adds 1 at the last step. So a filter with only values=[] hashes to
        // 1, while one with values null hashes to 0.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceFilter

        if (attribute != other.attribute) return false
        if (operator != other.operator) return false
        if (values != other.values) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attribute: String? = null
        public var operator: String? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeviceFilter = DeviceFilter(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
