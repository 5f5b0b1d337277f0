/*
 * Three optional lists of path strings, taken from the Builder as given. Equality and hashing use
 * list contents. So two instances built from different list objects with the same strings in the
 * same order are equal. A different order, or an empty list against null, makes them unequal.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomerArtifactPaths private constructor(builder: Builder) {
    public val androidPaths: List<String>? = builder.androidPaths
    public val deviceHostPaths: List<String>? = builder.deviceHostPaths
    public val iosPaths: List<String>? = builder.iosPaths

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomerArtifactPaths = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomerArtifactPaths(")
        append("androidPaths=$androidPaths,")
        append("deviceHostPaths=$deviceHostPaths,")
        append("iosPaths=$iosPaths")
        append(")")
    }

    /**
     * A list's hash depends on its elements in order, and an empty list hashes to 1. So
     * androidPaths=[] with the others null gives 1, then 31, then 961, whereas all null gives 0.
     */
    override fun hashCode(): Int {
        var result = androidPaths?.hashCode() ?: 0
        result = 31 * result + (deviceHostPaths?.hashCode() ?: 0)
        result = 31 * result + (iosPaths?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomerArtifactPaths

        if (androidPaths != other.androidPaths) return false
        if (deviceHostPaths != other.deviceHostPaths) return false
        if (iosPaths != other.iosPaths) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var androidPaths: List<String>? = null
        public var deviceHostPaths: List<String>? = null
        public var iosPaths: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomerArtifactPaths = CustomerArtifactPaths(this)

        /**
         * Returns this builder unchanged, so no list is defaulted to empty.
         */
        internal fun correctErrors(): Builder = this
    }
}
