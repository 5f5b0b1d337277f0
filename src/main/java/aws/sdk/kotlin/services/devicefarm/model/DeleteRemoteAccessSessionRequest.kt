/*
 * Carries the ARN of a remote access session to delete as a read-only request. A Builder collects
 * the value, either fresh through invoke or seeded from an existing request by copy, and build
 * returns a new request. The source request is never modified, and no value is validated, so arn
 * can stay null.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRemoteAccessSessionRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the sesssion for which you want to delete remote access.
     */
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRemoteAccessSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRemoteAccessSessionRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null arn hashes to 0, so all requests without an ARN share one hash, which matches
        // equals treating them as equal.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRemoteAccessSessionRequest

        if (arn != other.arn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteRemoteAccessSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the sesssion for which you want to delete remote access.
         */
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRemoteAccessSessionRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): DeleteRemoteAccessSessionRequest = DeleteRemoteAccessSessionRequest(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
