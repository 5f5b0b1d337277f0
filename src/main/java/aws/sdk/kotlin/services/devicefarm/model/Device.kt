/*
 * Device record with an optional arn and name, created through a builder block. Two devices are
 * equal only when both fields match, so the same arn with different names counts as different.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Device private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Device = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Device(")
        append("arn=$arn,")
        append("name=$name")
        append(")")
    }

    /**
     * Null fields hash as 0. An arn alone gives 31 times its hash, and a name alone gives just its
     * hash.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Device

        if (arn != other.arn) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Device = Device(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
