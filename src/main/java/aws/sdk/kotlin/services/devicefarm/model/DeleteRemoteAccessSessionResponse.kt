/*
 * Represents a delete-remote-access-session reply with no content. It is created through a Builder
 * configured by a lambda in the companion invoke, and it compares, hashes and prints by type only.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor accepts the Builder but reads nothing from it.
 */
public class DeleteRemoteAccessSessionResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRemoteAccessSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRemoteAccessSessionResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteRemoteAccessSessionResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteRemoteAccessSessionResponse) : this()

        // Called by the inline invoke, hence @PublishedApi, so inlined callers can reach it.
        @PublishedApi
        internal fun build(): DeleteRemoteAccessSessionResponse = DeleteRemoteAccessSessionResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
