/*
 * Holds an optional latitude and longitude as Doubles, built through the companion invoke. Either
 * coordinate may be null, and toString, hashCode and equals cover both of them in the same order.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Location private constructor(builder: Builder) {
    /**
     * Neither coordinate is range-checked here, so the builder's Double is stored exactly as
     * given.
     */
    public val latitude: Double? = builder.latitude
    public val longitude: Double? = builder.longitude

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Location = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Location(")
        append("latitude=$latitude,")
        append("longitude=$longitude")
        append(")")
    }

    override fun hashCode(): Int {
        // Each missing coordinate contributes 0, so a Location with both latitude and longitude
        // null hashes as 31 * 0 + 0 = 0.
        var result = latitude?.hashCode() ?: 0
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Location

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var latitude: Double? = null
        public var longitude: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Location = Location(this)

        internal fun correctErrors(): Builder = this
    }
}
