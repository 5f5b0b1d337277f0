package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a request to the get Selenium testing project operation.
 */
class GetTestGridProjectRequest private constructor(builder: Builder) {
    /**
     * The ARN of the Selenium testing project, from either [CreateTestGridProject] or [ListTestGridProjects].
     */
    val projectArn: String? = builder.projectArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTestGridProjectRequest(")
        append("projectArn=$projectArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, matching equals, which treats two null ARNs as equal.
        var result = projectArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestGridProjectRequest

        if (projectArn != other.projectArn) return false

        return true
    }

    /**
     * The original is left untouched; a block that sets projectArn = null yields a request with no
     * ARN.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetTestGridProjectRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN of the Selenium testing project, from either [CreateTestGridProject] or [ListTestGridProjects].
         */
        var projectArn: String? = null

        // Needed as published API because the public inline invoke and copy are inlined into
        // caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetTestGridProjectRequest) : this() {
            this.projectArn = x.projectArn
        }

        @PublishedApi
        internal fun build(): GetTestGridProjectRequest = GetTestGridProjectRequest(this)

        // Returns the builder unchanged; a missing projectArn is neither filled in nor rejected
        // here.
        internal fun correctErrors(): Builder = this
    }
}
