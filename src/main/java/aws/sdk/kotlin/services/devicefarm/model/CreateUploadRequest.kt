/*
 * Request for a new upload with four optional fields: content type, name, project arn and an
 * UploadType. It is built through a builder block and is read-only afterwards. equals, hashCode
 * and toString cover the four fields in declaration order.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUploadRequest private constructor(builder: Builder) {
    public val contentType: String? = builder.contentType
    public val name: String? = builder.name
    public val projectArn: String? = builder.projectArn
    /**
     * Held as an UploadType, so comparing two requests relies on UploadType's own equals.
     */
    public val type: UploadType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateUploadRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateUploadRequest(")
        append("contentType=$contentType,")
        append("name=$name,")
        append("projectArn=$projectArn,")
        append("type=$type")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null. With only type
     * set, the result is type.hashCode(). With only contentType set, it is that hash times 29791
     * (31 cubed), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUploadRequest

        if (contentType != other.contentType) return false
        if (name != other.name) return false
        if (projectArn != other.projectArn) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contentType: String? = null
        public var name: String? = null
        public var projectArn: String? = null
        public var type: UploadType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateUploadRequest = CreateUploadRequest(this)

        /**
         * Returns this builder unchanged, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
