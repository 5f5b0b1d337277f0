/*
 * Device instance record with an optional arn and name, compared and hashed over both fields.
 * Unlike most builders here, invoke is inline, so the caller's block is expanded at the call site.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeviceInstance private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeviceInstance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceInstance(")
        append("arn=$arn,")
        append("name=$name")
        append(")")
    }

    /**
     * Null fields hash as 0. An arn alone gives 31 times its hash.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceInstance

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
        internal fun build(): DeviceInstance = DeviceInstance(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
