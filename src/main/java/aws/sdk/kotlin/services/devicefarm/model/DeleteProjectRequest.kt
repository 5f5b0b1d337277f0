package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a request to the delete project operation.
 */
public class DeleteProjectRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the project you wish to delete.
     */
    public val arn: String? = builder.arn

    public companion object {
        /**
         * Lets callers write DeleteProjectRequest { arn = x }. Fields left unset remain null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteProjectRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteProjectRequest(")
        // Shows the arn as is, or "null" when it is unset.
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteProjectRequest

        // Plain string comparison. A null arn equals only another null arn.
        if (arn != other.arn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteProjectRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the project you wish to delete.
         */
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteProjectRequest) : this() {
            // Copies the current arn so copy can change it on the builder without touching this
            // request.
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): DeleteProjectRequest = DeleteProjectRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
