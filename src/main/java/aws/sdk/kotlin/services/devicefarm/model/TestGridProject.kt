/*
 * Holds an immutable test grid project record whose five nullable fields are copied from a mutable
 * Builder when the private constructor runs. Instances come from the companion invoke, which runs
 * a DSL block on an empty Builder and then calls build. They also come from copy, which first
 * fills a Builder from an existing instance and then applies the block. toString, hashCode and
 * equals all walk the same five fields in the same order, so projects with equal field values
 * compare equal and hash alike.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A test grid project.
 *
 * @param arn The project's ARN.
 * @param created When the project was created.
 * @param description The project's description.
 * @param name The project's name.
 * @param vpcConfig A VPC (virtual private cloud) config object.
 */
public class TestGridProject private constructor(builder: Builder) {
    /**
     * Each property reads the builder once, at construction, so setting a Builder var afterwards
     * never changes an instance already built.
     */
    public val arn: kotlin.String? = builder.arn
    public val created: Instant? = builder.created
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val vpcConfig: TestGridVpcConfig? = builder.vpcConfig

    public override fun toString(): String = buildString {
        append("TestGridProject(")
        append("arn=${arn},")
        append("created=${created},")
        append("description=${description},")
        append("name=${name},")
        append("vpcConfig=${vpcConfig}")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Folds the fields with multiplier 31 and uses 0 for a null field, so a project with every
        // field null hashes to 0; Int overflow simply wraps.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so any other type returns false before the cast
        // below can fail.
        if (other == null || this::class != other::class) return false

        other as TestGridProject

        if (arn != other.arn) return false
        if (created != other.created) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * With the default empty block, the result is a new instance whose fields all equal this
     * one's.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TestGridProject {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TestGridProject {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var created: Instant? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var vpcConfig: TestGridVpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestGridProject) : this() {
            this.arn = x.arn
            this.created = x.created
            this.description = x.description
            this.name = x.name
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): TestGridProject = TestGridProject(this)

        /**
         * Builds the nested config through its own DSL and replaces any vpcConfig set earlier.
         */
        public fun vpcConfig(block: TestGridVpcConfig.Builder.() -> kotlin.Unit) {
            this.vpcConfig = TestGridVpcConfig(block)
        }

        /**
         * Returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
