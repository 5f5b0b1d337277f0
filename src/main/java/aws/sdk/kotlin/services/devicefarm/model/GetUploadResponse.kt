/*
 * Response model holding an optional Upload, which reaches the private constructor through the
 * Builder, either directly or from a nested Upload.Builder block.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetUploadResponse private constructor(builder: Builder) {
    public val upload: Upload? = builder.upload

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetUploadResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetUploadResponse(")
        // Shows upload=null when the field is unset, and otherwise whatever Upload's toString
        // gives.
        append("upload=$upload")
        append(")")
    }

    override fun hashCode(): Int {
        // A null upload hashes as 0, so an empty response hashes as 0.
        var result = upload?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetUploadResponse

        if (upload != other.upload) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var upload: Upload? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetUploadResponse = GetUploadResponse(this)

        /**
         * Delegates construction to Upload.invoke and replaces any upload set before.
         */
        public fun upload(block: Upload.Builder.() -> Unit) {
            this.upload = Upload.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
