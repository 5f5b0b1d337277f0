/*
 * Gives the delete-test-grid-project call a result type that carries no data. Building goes
 * through invoke, which applies the caller's block to a Builder before calling build.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTestGridProjectResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Builder exposes no properties, so the block can set nothing, and the result equals any
         * other instance of this type.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteTestGridProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteTestGridProjectResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteTestGridProjectResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteTestGridProjectResponse) : this()

        @PublishedApi
        internal fun build(): DeleteTestGridProjectResponse = DeleteTestGridProjectResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
