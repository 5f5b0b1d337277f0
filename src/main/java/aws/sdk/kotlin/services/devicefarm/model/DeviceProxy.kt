/*
 * Proxy endpoint made of an optional host and port, built through a builder block. The port is
 * kept as any Int with no range check here, so 0, negative values or values above 65535 all build.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeviceProxy private constructor(builder: Builder) {
    public val host: String? = builder.host
    public val port: Int? = builder.port

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeviceProxy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeviceProxy(")
        append("host=$host,")
        append("port=$port")
        append(")")
    }

    /**
     * With host null and port=8080, the result is 31*0+8080=8080.
     */
    override fun hashCode(): Int {
        var result = host?.hashCode() ?: 0
        result = 31 * result + (port?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceProxy

        if (host != other.host) return false
        if (port != other.port) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var host: String? = null
        public var port: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeviceProxy = DeviceProxy(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
