/*
 * Stores two optional endpoint strings, interactiveEndpoint and remoteDriverEndpoint, as an
 * immutable value created through invoke and a Builder. Either may be null without affecting the
 * other, and equality requires both to match.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoteAccessEndpoints private constructor(builder: Builder) {
    public val interactiveEndpoint: String? = builder.interactiveEndpoint
    public val remoteDriverEndpoint: String? = builder.remoteDriverEndpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoteAccessEndpoints = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoteAccessEndpoints(")
        // A comma appears only between fields, giving
        // RemoteAccessEndpoints(interactiveEndpoint=a,remoteDriverEndpoint=b).
        append("interactiveEndpoint=$interactiveEndpoint,")
        append("remoteDriverEndpoint=$remoteDriverEndpoint")
        append(")")
    }

    override fun hashCode(): Int {
        var result = interactiveEndpoint?.hashCode() ?: 0
        // Folding order matters. Swapping the two strings between the fields generally changes the
        // hash, because the first is multiplied by 31 and the second is not.
        result = 31 * result + (remoteDriverEndpoint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoteAccessEndpoints

        if (interactiveEndpoint != other.interactiveEndpoint) return false
        if (remoteDriverEndpoint != other.remoteDriverEndpoint) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var interactiveEndpoint: String? = null
        public var remoteDriverEndpoint: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoteAccessEndpoints = RemoteAccessEndpoints(this)

        internal fun correctErrors(): Builder = this
    }
}
