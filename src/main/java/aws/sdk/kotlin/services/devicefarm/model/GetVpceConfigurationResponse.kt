/*
 * Response model wrapping an optional VpceConfiguration. The Builder takes a finished value or a
 * nested block, build() passes the builder to the private constructor, and toString, hashCode and
 * equals each look only at that one field.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetVpceConfigurationResponse private constructor(builder: Builder) {
    public val vpceConfiguration: VpceConfiguration? = builder.vpceConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetVpceConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetVpceConfigurationResponse(")
        append("vpceConfiguration=$vpceConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null configuration hashes as 0, so two responses with no configuration are equal and
        // hash alike.
        var result = vpceConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetVpceConfigurationResponse

        if (vpceConfiguration != other.vpceConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var vpceConfiguration: VpceConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetVpceConfigurationResponse = GetVpceConfigurationResponse(this)

        /**
         * Builds the value with VpceConfiguration.invoke from the block and overwrites any
         * previous one.
         */
        public fun vpceConfiguration(block: VpceConfiguration.Builder.() -> Unit) {
            this.vpceConfiguration = VpceConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
