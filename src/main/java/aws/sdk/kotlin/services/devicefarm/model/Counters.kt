/*
 * Immutable holder of five optional counts, copied once from a Builder that the caller fills
 * inside the invoke block. equals, hashCode and toString all walk the same five fields in the same
 * order. So two instances with matching counts compare equal and hash alike.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Counters private constructor(builder: Builder) {
    public val errored: Int? = builder.errored
    public val failed: Int? = builder.failed
    public val passed: Int? = builder.passed
    public val skipped: Int? = builder.skipped
    public val total: Int? = builder.total

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Counters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Counters(")
        append("errored=$errored,")
        append("failed=$failed,")
        append("passed=$passed,")
        append("skipped=$skipped,")
        append("total=$total")
        append(")")
    }

    /**
     * Folds the fields with a factor of 31, counting a null as 0. For errored=1, failed=2 and the
     * rest null, the steps give 1, 33, 1023, 31713 and 983103.
     */
    override fun hashCode(): Int {
        var result = errored?.hashCode() ?: 0
        result = 31 * result + (failed?.hashCode() ?: 0)
        result = 31 * result + (passed?.hashCode() ?: 0)
        result = 31 * result + (skipped?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class test means only another Counters can match. Any differing field,
        // including null against a value, ends the check with false.
        if (other == null || this::class != other::class) return false

        other as Counters

        if (errored != other.errored) return false
        if (failed != other.failed) return false
        if (passed != other.passed) return false
        if (skipped != other.skipped) return false
        if (total != other.total) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var errored: Int? = null
        public var failed: Int? = null
        public var passed: Int? = null
        public var skipped: Int? = null
        public var total: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Counters = Counters(this)

        /**
         * Returns this builder unchanged, so unset counts stay null after build.
         */
        internal fun correctErrors(): Builder = this
    }
}
