/*
 * Models a delete-instance-profile response that holds no fields, so its value is just its type.
 * Construction runs a DSL block against a Builder and then builds.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteInstanceProfileResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteInstanceProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteInstanceProfileResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteInstanceProfileResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        // Copy constructor that takes an existing response. It reads nothing from x, so the
        // resulting Builder is the same as one made by the no-argument constructor.
        @PublishedApi
        internal constructor(x: DeleteInstanceProfileResponse) : this()

        @PublishedApi
        internal fun build(): DeleteInstanceProfileResponse = DeleteInstanceProfileResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
