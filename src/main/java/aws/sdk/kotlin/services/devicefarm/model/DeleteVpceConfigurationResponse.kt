/*
 * Models a delete-Vpce-configuration response with no fields. The companion invoke runs a block on
 * a new Builder and builds, and all instances are equal and share one hash.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVpceConfigurationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVpceConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteVpceConfigurationResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteVpceConfigurationResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteVpceConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteVpceConfigurationResponse = DeleteVpceConfigurationResponse(this)
        // Returns the same builder without changes; with no fields, there is nothing for it to
        // adjust.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
