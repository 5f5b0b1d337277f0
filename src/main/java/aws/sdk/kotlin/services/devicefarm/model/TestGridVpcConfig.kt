/*
 * Holds an optional VPC setting for a test grid project: two lists of identifiers and one id, all
 * nullable, set through Builder and fixed once build() runs. equals and hashCode compare and hash
 * the lists by content and order, and a null field adds 0 to the hash.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestGridVpcConfig private constructor(builder: Builder) {
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val subnetIds: List<String>? = builder.subnetIds
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestGridVpcConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestGridVpcConfig(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        // With all three fields null the hash is 0; two configs whose lists hold the same strings
        // in the same order hash and compare alike.
        var result = securityGroupIds?.hashCode() ?: 0
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestGridVpcConfig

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
        internal fun build(): TestGridVpcConfig = TestGridVpcConfig(this)

        /**
         * Leaves null fields null, unlike VpcConfig, whose three fields are required.
         */
        internal fun correctErrors(): Builder = this
    }
}
