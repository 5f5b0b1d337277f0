/*
 * Carries the optional description, name, project arn and VPC setting for a test grid project
 * update, built through a Builder block. Its vpcConfig is a TestGridVpcConfig, whose fields are
 * all nullable, so unlike UpdateProjectRequest, a partly filled VPC block still builds.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTestGridProjectRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val projectArn: String? = builder.projectArn
    public val vpcConfig: TestGridVpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateTestGridProjectRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTestGridProjectRequest(")
        append("description=$description,")
        append("name=$name,")
        append("projectArn=$projectArn,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds description, name, projectArn and vpcConfig in that order as 31 * result + hash,
        // with 0 for null; reordering these steps changes the resulting values.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTestGridProjectRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (projectArn != other.projectArn) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var projectArn: String? = null
        public var vpcConfig: TestGridVpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateTestGridProjectRequest = UpdateTestGridProjectRequest(this)

        /**
         * Replaces vpcConfig with a TestGridVpcConfig built from the block, dropping any earlier
         * value; an empty block gives a config whose three fields are null.
         */
        public fun vpcConfig(block: TestGridVpcConfig.Builder.() -> Unit) {
            this.vpcConfig = TestGridVpcConfig.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
