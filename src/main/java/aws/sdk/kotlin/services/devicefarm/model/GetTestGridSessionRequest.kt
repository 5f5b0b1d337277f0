package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a request to the get Selenium testing session operation.
 */
class GetTestGridSessionRequest private constructor(builder: Builder) {
    /**
     * The ARN of the test grid project.
     */
    val projectArn: String? = builder.projectArn

    /**
     * An ARN for a session you've already retrieved.
     */
    val sessionArn: String? = builder.sessionArn

    /**
     * An ID for a session you've already retrieved.
     */
    val sessionId: String? = builder.sessionId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTestGridSessionRequest(")
        append("projectArn=$projectArn,")
        append("sessionArn=$sessionArn,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = projectArn?.hashCode() ?: 0
        // Multiplying by 31 before each step makes field order matter: with projectArn hash p and
        // the rest null the result is 961 * p, while only sessionId with hash s gives s.
        result = 31 * result + (sessionArn?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is never equal.
        if (other == null || this::class != other::class) return false

        other as GetTestGridSessionRequest

        // Every field compared here must also feed hashCode so equal requests hash alike.
        if (projectArn != other.projectArn) return false
        if (sessionArn != other.sessionArn) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Fields not set in block keep this request's values; the original stays unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetTestGridSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN of the test grid project.
         */
        var projectArn: String? = null

        /**
         * An ARN for a session you've already retrieved.
         */
        var sessionArn: String? = null

        /**
         * An ID for a session you've already retrieved.
         */
        var sessionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetTestGridSessionRequest) : this() {
            // All three fields must be copied, or copy() would silently drop the missing one.
            this.projectArn = x.projectArn
            this.sessionArn = x.sessionArn
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): GetTestGridSessionRequest = GetTestGridSessionRequest(this)

        // Returns the builder as is; none of the three optional identifiers is checked or
        // defaulted.
        internal fun correctErrors(): Builder = this
    }
}
