/*
 * Provides a delete-network-profile response with no fields, whose equality, hash and text depend
 * only on its type. Callers build it with the companion invoke and a Builder block.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNetworkProfileResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteNetworkProfileResponse = Builder().apply(block).build()
    }

    /**
     * Produces "DeleteNetworkProfileResponse()" because there are no members to append between the
     * parentheses.
     */
    override fun toString(): String = buildString {
        append("DeleteNetworkProfileResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteNetworkProfileResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteNetworkProfileResponse) : this()

        @PublishedApi
        internal fun build(): DeleteNetworkProfileResponse = DeleteNetworkProfileResponse(this)
        // Makes no changes and returns the same builder, since there are no fields to adjust.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
