/*
 * Holds a VPC setting whose three fields are required. The constructor throws
 * IllegalArgumentException naming the first missing field, checked in the order securityGroupIds,
 * subnetIds, vpcId. Because the fields are non-null, hashCode and equals use them directly,
 * without null handling.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcConfig private constructor(builder: Builder) {
    /**
     * Only null is rejected; an empty list passes, so securityGroupIds = emptyList() builds.
     */
    public val securityGroupIds: List<String> = requireNotNull(builder.securityGroupIds) { "A non-null value must be provided for securityGroupIds" }
    public val subnetIds: List<String> = requireNotNull(builder.subnetIds) { "A non-null value must be provided for subnetIds" }
    public val vpcId: String = requireNotNull(builder.vpcId) { "A non-null value must be provided for vpcId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcConfig(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = securityGroupIds.hashCode()
        result = 31 * result + subnetIds.hashCode()
        result = 31 * result + vpcId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcConfig

        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var securityGroupIds: List<String>? = null
        public var subnetIds: List<String>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcConfig = VpcConfig(this)

        /**
         * Fills each unset field with an empty list or an empty string, so a build() that follows
         * cannot throw; fields already set are kept. invoke does not call this, so VpcConfig {
         * vpcId = v } still fails on securityGroupIds.
         */
        internal fun correctErrors(): Builder {
            if (securityGroupIds == null) securityGroupIds = emptyList()
            if (subnetIds == null) subnetIds = emptyList()
            if (vpcId == null) vpcId = ""
            return this
        }
    }
}
