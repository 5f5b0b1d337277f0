/*
 * Holds the fields that describe one upload, each nullable, created through Builder and read-only
 * after build(). The category, status and type fields use sealed types whose fromValue keeps any
 * string as SdkUnknown, a data class, so two uploads match on those fields when the wrapped
 * strings are equal. equals, hashCode and toString walk the same ten fields in one order.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Upload private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val category: UploadCategory? = builder.category
    public val contentType: String? = builder.contentType
    public val created: Instant? = builder.created
    public val message: String? = builder.message
    /**
     * metadata and contentType are plain strings kept exactly as set; nothing here parses them.
     */
    public val metadata: String? = builder.metadata
    public val name: String? = builder.name
    public val status: UploadStatus? = builder.status
    public val type: UploadType? = builder.type
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Upload = Builder().apply(block).build()
    }

    /**
     * Prints every field, url included, with null shown as null and no comma after the last field;
     * an unknown category prints through SdkUnknown's own toString.
     */
    override fun toString(): String = buildString {
        append("Upload(")
        append("arn=$arn,")
        append("category=$category,")
        append("contentType=$contentType,")
        append("created=$created,")
        append("message=$message,")
        append("metadata=$metadata,")
        append("name=$name,")
        append("status=$status,")
        append("type=$type,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds in the ten fields as 31 * result + hash, with 0 for null. If only url is set, with
        // hash u, the hash is u, because url is the last step.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Upload

        if (arn != other.arn) return false
        if (category != other.category) return false
        if (contentType != other.contentType) return false
        if (created != other.created) return false
        if (message != other.message) return false
        if (metadata != other.metadata) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var category: UploadCategory? = null
        public var contentType: String? = null
        public var created: Instant? = null
        public var message: String? = null
        public var metadata: String? = null
        public var name: String? = null
        public var status: UploadStatus? = null
        public var type: UploadType? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Upload = Upload(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
