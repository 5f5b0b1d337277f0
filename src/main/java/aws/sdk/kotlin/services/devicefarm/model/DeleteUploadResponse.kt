/*
 * Represents the empty outcome of deleting an upload. It is constructed from a Builder block and
 * identified by type alone for equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUploadResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUploadResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUploadResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteUploadResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        // Copy constructor from an existing response. It reads nothing from x, so the new Builder
        // matches a default one.
        @PublishedApi
        internal constructor(x: DeleteUploadResponse) : this()

        @PublishedApi
        internal fun build(): DeleteUploadResponse = DeleteUploadResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
