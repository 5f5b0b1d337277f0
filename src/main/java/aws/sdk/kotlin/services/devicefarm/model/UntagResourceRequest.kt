/*
 * Describes a tag-removal request as a nullable resource ARN plus a nullable list of tag keys,
 * built only through the nested Builder. The companion invoke applies the caller's block to an
 * empty builder, and copy applies it to a builder preloaded from an existing request. build then
 * passes the builder to the private constructor, which snapshots both fields. toString, equals and
 * hashCode each read exactly these two fields.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a request to remove tags from a resource.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource from which to remove tags.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The keys of the tags to be removed.
     */
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        // The list is printed through its own toString, so the keys appear in list order.
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceArn?.hashCode() ?: 0
        // The hash is 31 * hash(resourceArn) + hash(tagKeys), with 0 for a null field, so a
        // request with nothing set hashes to 0.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A subclass instance or any other type never compares equal, even with the same field
        // values.
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UntagResourceRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * The block runs against an empty builder, so any field it does not assign stays null in
         * the built request.
         */
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var resourceArn: kotlin.String? = null
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
