/*
 * Wraps a single optional message as an immutable value, with builder-based construction, equality
 * and a readable toString.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Problem private constructor(builder: Builder) {
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Problem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Problem(")
        // Prints null literally when no message was set, giving Problem(message=null).
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the message's hash, or 0 when it is null, so a Problem
        // with no message hashes to 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Problem

        if (message != other.message) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Problem = Problem(this)

        internal fun correctErrors(): Builder = this
    }
}
