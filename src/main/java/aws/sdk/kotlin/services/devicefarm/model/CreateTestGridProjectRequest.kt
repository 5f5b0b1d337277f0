/*
 * Request shape with three optional fields, built through a builder block. vpcConfig can be
 * assigned directly or built from its own nested block. The built object is read-only. Equality,
 * hashing and toString cover description, name and vpcConfig in that order, and vpcConfig is
 * compared by its own equals.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTestGridProjectRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val vpcConfig: TestGridVpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateTestGridProjectRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTestGridProjectRequest(")
        append("description=$description,")
        append("name=$name,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Null fields hash as 0. With only name set, the result is 31 times the name's hash. With only
     * vpcConfig set, the result is just its own hash.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTestGridProjectRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var vpcConfig: TestGridVpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTestGridProjectRequest = CreateTestGridProjectRequest(this)

        /**
         * Builds a TestGridVpcConfig from the given block and replaces whatever vpcConfig held
         * before. Calling it twice keeps only the second result.
         */
        public fun vpcConfig(block: TestGridVpcConfig.Builder.() -> Unit) {
            this.vpcConfig = TestGridVpcConfig.invoke(block)
        }

        /**
         * Returns this builder as is, so no field gets a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
