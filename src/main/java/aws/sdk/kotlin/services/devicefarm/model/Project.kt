/*
 * Models a project as an optional arn and name plus an optional VpcConfig. The VpcConfig is either
 * assigned directly or built in place through a nested block. build() copies the three fields into
 * a fixed instance, and equals and hashCode cover all three, relying on VpcConfig for the nested
 * comparison.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Project private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Project = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Project(")
        append("arn=$arn,")
        append("name=$name,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // VpcConfig's hash is folded in last. With arn hashing to 1, name to 2 and vpcConfig to 3,
        // the result is (31*1+2)*31+3 = 1026.
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Project

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Project = Project(this)

        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
