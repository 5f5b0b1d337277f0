/*
 * Request holding an optional lifetime in seconds and a project arn, copied from a Builder that is
 * filled in the invoke block. No range is enforced on expiresInSeconds here, so zero, negative or
 * null values pass through build unchanged.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTestGridUrlRequest private constructor(builder: Builder) {
    public val expiresInSeconds: Int? = builder.expiresInSeconds
    public val projectArn: String? = builder.projectArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateTestGridUrlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTestGridUrlRequest(")
        append("expiresInSeconds=$expiresInSeconds,")
        append("projectArn=$projectArn")
        append(")")
    }

    /**
     * With expiresInSeconds=60 and projectArn null, the result is 31*60+0=1860. With both fields
     * null, it is 0.
     */
    override fun hashCode(): Int {
        var result = expiresInSeconds?.hashCode() ?: 0
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTestGridUrlRequest

        if (expiresInSeconds != other.expiresInSeconds) return false
        if (projectArn != other.projectArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var expiresInSeconds: Int? = null
        public var projectArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTestGridUrlRequest = CreateTestGridUrlRequest(this)

        /**
         * Leaves the builder unchanged, so neither field gets a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
