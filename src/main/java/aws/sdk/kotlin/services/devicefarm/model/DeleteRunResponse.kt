/*
 * Models an empty delete-run response built from a Builder with no fields via the companion
 * invoke. Equality and hashing are based solely on the class.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRunResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRunResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRunResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Every instance returns the same class hash. For example, two separately built responses
        // hash identically and also compare equal under equals.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteRunResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteRunResponse) : this()

        @PublishedApi
        internal fun build(): DeleteRunResponse = DeleteRunResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
