/*
 * Request carrying one optional name, built through a builder block. It is compared, hashed and
 * printed by that name alone.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateVpceConfigurationRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateVpceConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateVpceConfigurationRequest(")
        append("name=$name")
        append(")")
    }

    /**
     * The hash is name.hashCode(), or 0 when name is null.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateVpceConfigurationRequest

        // Two requests with null names are equal, because null == null holds.
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateVpceConfigurationRequest = CreateVpceConfigurationRequest(this)

        /**
         * Returns this builder unchanged, so a name that was never set stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
