/*
 * Carries a nullable message together with a nullable list of Problem entries, and can be created
 * only through the nested Builder. invoke fills a fresh builder from the caller's block, while
 * copy starts a builder from this instance's values. In both cases build passes the builder to the
 * private constructor, which reads its fields once. equals and hashCode depend only on message and
 * problems, so two instances with matching values behave as the same key in hashed collections.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A collection of one or more problems, grouped by their result.
 */
public class UniqueProblem private constructor(builder: Builder) {
    /**
     * A message about the unique problems' result.
     */
    public val message: kotlin.String? = builder.message

    /**
     * Information about the problems.
     */
    public val problems: List<Problem>? = builder.problems

    override fun toString(): kotlin.String = buildString {
        append("UniqueProblem(")
        append("message=$message,")
        append("problems=$problems")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        // Combines as 31 * hash(message) + hash(problems), with null treated as 0, so a value with
        // neither field set hashes to 0.
        result = 31 * result + (problems?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UniqueProblem

        if (message != other.message) return false
        // This delegates to List equality, which compares the elements pairwise in order, so the
        // same problems in a different order make the instances unequal.
        if (problems != other.problems) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UniqueProblem {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UniqueProblem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null
        public var problems: List<Problem>? = null

        @PublishedApi
        internal constructor(x: UniqueProblem) : this() {
            this.message = x.message
            // The builder keeps the same list reference rather than a new list, so an instance and
            // its copy share the problems list object.
            this.problems = x.problems
        }

        @PublishedApi
        internal fun build(): UniqueProblem = UniqueProblem(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
