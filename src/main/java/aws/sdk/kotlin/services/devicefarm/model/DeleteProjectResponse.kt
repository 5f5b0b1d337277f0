/*
 * Holds an empty delete-project result. The companion invoke applies a block to a new Builder and
 * builds, and any two results are equal.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteProjectResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteProjectResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    /**
     * True for the same reference or any other DeleteProjectResponse, since no fields exist to
     * compare. hashCode stays consistent by hashing the class.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is DeleteProjectResponse)

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteProjectResponse) : this()

        @PublishedApi
        internal fun build(): DeleteProjectResponse = DeleteProjectResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
