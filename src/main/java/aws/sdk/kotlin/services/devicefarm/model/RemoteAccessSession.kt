/*
 * Describes a remote access session by arn, name and a nested RemoteAccessEndpoints, all optional.
 * The endpoints can be assigned whole or built through the builder's endpoints block, which goes
 * through RemoteAccessEndpoints.invoke. Equality and hashing then compare the nested endpoints
 * through that class's own methods.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoteAccessSession private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val endpoints: RemoteAccessEndpoints? = builder.endpoints
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoteAccessSession = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoteAccessSession(")
        append("arn=$arn,")
        // The nested value prints through its own toString, so the output reads like
        // RemoteAccessSession(arn=a,endpoints=RemoteAccessEndpoints(interactiveEndpoint=x,remoteDriverEndpoint=y),name=n).
        append("endpoints=$endpoints,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (endpoints?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoteAccessSession

        if (arn != other.arn) return false
        if (endpoints != other.endpoints) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var endpoints: RemoteAccessEndpoints? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoteAccessSession = RemoteAccessSession(this)

        /**
         * Always replaces endpoints with a newly built value, so calling it twice keeps only the
         * second block's result.
         */
        public fun endpoints(block: RemoteAccessEndpoints.Builder.() -> Unit) {
            this.endpoints = RemoteAccessEndpoints.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
