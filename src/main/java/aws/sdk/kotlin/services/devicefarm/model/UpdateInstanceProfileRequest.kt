/*
 * Carries the fields for updating an instance profile, each optional, from a Builder block to a
 * read-only request object. Only the fields a caller sets are non-null, because the class adds no
 * defaults and no checks. equals and hashCode treat the package list by content and order, and
 * treat the two Boolean flags as three-state values: true, false or unset.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateInstanceProfileRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    public val excludeAppPackagesFromCleanup: List<String>? = builder.excludeAppPackagesFromCleanup
    public val name: String? = builder.name
    /**
     * A null here differs from false, so equals tells an unset flag apart from one explicitly set
     * to false.
     */
    public val packageCleanup: Boolean? = builder.packageCleanup
    public val rebootAfterUse: Boolean? = builder.rebootAfterUse

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateInstanceProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateInstanceProfileRequest(")
        append("arn=$arn,")
        append("description=$description,")
        append("excludeAppPackagesFromCleanup=$excludeAppPackagesFromCleanup,")
        append("name=$name,")
        append("packageCleanup=$packageCleanup,")
        append("rebootAfterUse=$rebootAfterUse")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // Each step is 31 * result + hash of the next field, with 0 for null. If only arn is set,
        // with hash a, the result is a * 31^5, wrapping on Int overflow.
        result = 31 * result + (excludeAppPackagesFromCleanup?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (packageCleanup?.hashCode() ?: 0)
        result = 31 * result + (rebootAfterUse?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateInstanceProfileRequest

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (excludeAppPackagesFromCleanup != other.excludeAppPackagesFromCleanup) return false
        if (name != other.name) return false
        if (packageCleanup != other.packageCleanup) return false
        if (rebootAfterUse != other.rebootAfterUse) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var description: String? = null
        public var excludeAppPackagesFromCleanup: List<String>? = null
        public var name: String? = null
        public var packageCleanup: Boolean? = null
        public var rebootAfterUse: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateInstanceProfileRequest = UpdateInstanceProfileRequest(this)

        /**
         * Returns the builder unchanged; nothing is filled in for unset fields.
         */
        internal fun correctErrors(): Builder = this
    }
}
