/*
 * Describes the test part of a run: an optional filter, string parameters, testPackageArn and
 * testSpecArn, plus a required type. The builder collects nullable values, and build() enforces
 * type through requireNotNull; correctErrors can fill a missing type first. Equality and hashing
 * cover all five fields.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScheduleRunTest private constructor(builder: Builder) {
    public val filter: String? = builder.filter
    public val parameters: Map<String, String>? = builder.parameters
    public val testPackageArn: String? = builder.testPackageArn
    public val testSpecArn: String? = builder.testSpecArn
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's type is
     * null. invoke calls build() without correctErrors, so ScheduleRunTest { } with no type fails
     * here.
     */
    public val type: TestType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleRunTest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleRunTest(")
        append("filter=$filter,")
        append("parameters=$parameters,")
        append("testPackageArn=$testPackageArn,")
        append("testSpecArn=$testSpecArn,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (testPackageArn?.hashCode() ?: 0)
        result = 31 * result + (testSpecArn?.hashCode() ?: 0)
        // type is never null after construction, so its hash is taken directly with no 0 fallback.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleRunTest

        if (filter != other.filter) return false
        if (parameters != other.parameters) return false
        if (testPackageArn != other.testPackageArn) return false
        if (testSpecArn != other.testSpecArn) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var filter: String? = null
        public var parameters: Map<String, String>? = null
        public var testPackageArn: String? = null
        public var testSpecArn: String? = null
        public var type: TestType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduleRunTest = ScheduleRunTest(this)

        internal fun correctErrors(): Builder {
            // Fills only a missing type, with TestType.SdkUnknown over an empty string, so a later
            // build() passes the null check. A type that is already set is kept.
            if (type == null) type = TestType.SdkUnknown("")
            return this
        }
    }
}
