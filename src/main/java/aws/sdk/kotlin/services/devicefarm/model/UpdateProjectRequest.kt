/*
 * Carries the fields for updating a project, each optional, from a Builder block to a read-only
 * request. The vpcConfig field is where this class meets a required shape: the vpcConfig(block)
 * helper builds a VpcConfig, whose constructor throws unless securityGroupIds, subnetIds and vpcId
 * are all set in that block. The other fields, including the environment variable list and the
 * timeout, are stored as given without range checks.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateProjectRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val defaultJobTimeoutMinutes: Int? = builder.defaultJobTimeoutMinutes
    public val environmentVariables: List<EnvironmentVariable>? = builder.environmentVariables
    public val executionRoleArn: String? = builder.executionRoleArn
    public val name: String? = builder.name
    /**
     * Null means no VpcConfig was given; a non-null value has already passed VpcConfig's not-null
     * checks when it was built.
     */
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProjectRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateProjectRequest(")
        append("arn=$arn,")
        append("defaultJobTimeoutMinutes=$defaultJobTimeoutMinutes,")
        append("environmentVariables=$environmentVariables,")
        append("executionRoleArn=$executionRoleArn,")
        append("name=$name,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (defaultJobTimeoutMinutes?.hashCode() ?: 0)
        result = 31 * result + (environmentVariables?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateProjectRequest

        if (arn != other.arn) return false
        if (defaultJobTimeoutMinutes != other.defaultJobTimeoutMinutes) return false
        if (environmentVariables != other.environmentVariables) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (name != other.name) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var defaultJobTimeoutMinutes: Int? = null
        public var environmentVariables: List<EnvironmentVariable>? = null
        public var executionRoleArn: String? = null
        public var name: String? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateProjectRequest = UpdateProjectRequest(this)

        /**
         * The block must set all three VpcConfig fields, because VpcConfig.invoke calls build()
         * without correctErrors. For example, leaving vpcId unset throws IllegalArgumentException
         * here, before this request is built.
         */
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.invoke(block)
        }

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
