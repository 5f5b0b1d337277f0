/*
 * Wraps one optional NetworkProfile, built through a Builder block, with equality and hashing
 * passed straight to that value.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNetworkProfileResponse private constructor(builder: Builder) {
    public val networkProfile: NetworkProfile? = builder.networkProfile

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNetworkProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNetworkProfileResponse(")
        append("networkProfile=$networkProfile")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just the profile's hash, or 0 when it is null; no 31
        // multiplier is applied.
        var result = networkProfile?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNetworkProfileResponse

        if (networkProfile != other.networkProfile) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var networkProfile: NetworkProfile? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateNetworkProfileResponse = UpdateNetworkProfileResponse(this)

        /**
         * Builds a NetworkProfile from the nested block through NetworkProfile.invoke and replaces
         * any earlier profile; repeated calls keep only the last.
         */
        public fun networkProfile(block: NetworkProfile.Builder.() -> Unit) {
            this.networkProfile = NetworkProfile.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
