/*
 * Response holding an optional expiry Instant and an optional url string. Equality and hashing
 * defer to the equals and hashCode of Instant and String. So two responses match only when both
 * the instant and the url match.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CreateTestGridUrlResponse private constructor(builder: Builder) {
    public val expires: Instant? = builder.expires
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateTestGridUrlResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTestGridUrlResponse(")
        append("expires=$expires,")
        append("url=$url")
        append(")")
    }

    /**
     * Null fields count as 0. With only url set, the result is the url's hash alone, because
     * expires contributes 31*0.
     */
    override fun hashCode(): Int {
        var result = expires?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTestGridUrlResponse

        if (expires != other.expires) return false
        if (url != other.url) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var expires: Instant? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTestGridUrlResponse = CreateTestGridUrlResponse(this)

        /**
         * Returns this builder as is, so absent fields stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
