/*
 * Response model wrapping an optional RemoteAccessSession. The value reaches the private
 * constructor through the Builder, set directly or through a nested block, and it is the only
 * field that toString, hashCode and equals use.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRemoteAccessSessionResponse private constructor(builder: Builder) {
    public val remoteAccessSession: RemoteAccessSession? = builder.remoteAccessSession

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRemoteAccessSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRemoteAccessSessionResponse(")
        append("remoteAccessSession=$remoteAccessSession")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field the hash is the session's own hash, or 0 when it is null.
        var result = remoteAccessSession?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRemoteAccessSessionResponse

        // Equality is decided by RemoteAccessSession's equals, so two responses with no session
        // are equal.
        if (remoteAccessSession != other.remoteAccessSession) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var remoteAccessSession: RemoteAccessSession? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRemoteAccessSessionResponse = GetRemoteAccessSessionResponse(this)

        /**
         * Builds the session with RemoteAccessSession.invoke from the block and overwrites any
         * earlier value.
         */
        public fun remoteAccessSession(block: RemoteAccessSession.Builder.() -> Unit) {
            this.remoteAccessSession = RemoteAccessSession.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
