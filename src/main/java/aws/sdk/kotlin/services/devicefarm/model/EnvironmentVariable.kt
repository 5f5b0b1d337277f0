/*
 * Holds one name and value pair that cannot be built with either part missing. Callers fill a
 * Builder through the companion invoke, build() hands that builder to the private constructor, and
 * the constructor checks both fields.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnvironmentVariable private constructor(builder: Builder) {
    /**
     * Construction throws IllegalArgumentException when name or value was left null, so a built
     * instance never holds a null.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnvironmentVariable = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnvironmentVariable(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentVariable

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentVariable = EnvironmentVariable(this)

        /**
         * Replaces each null field with an empty string, so a build() after it passes both
         * requireNotNull checks; for example, a builder with only name set gets value "" and
         * builds.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (value == null) value = ""
            return this
        }
    }
}
