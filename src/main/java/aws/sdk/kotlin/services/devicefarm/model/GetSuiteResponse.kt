/*
 * Holds the read-only result of a get suite call as a single optional Suite. Callers set it on a
 * mutable Builder, either through the companion invoke or through copy, and then build freezes it.
 * Equality, hashing and the string form all depend on that one field alone.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the result of a get suite request.
 */
class GetSuiteResponse private constructor(builder: Builder) {
    /**
     * A collection of one or more tests.
     */
    val suite: Suite? = builder.suite

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSuiteResponse(")
        append("suite=$suite")
        append(")")
    }

    override fun hashCode(): Int {
        // A null suite hashes to 0, so two responses without a suite agree here as they do in
        // equals.
        var result = suite?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSuiteResponse

        if (suite != other.suite) return false

        return true
    }

    /**
     * The builder is seeded from this instance, so any field the block leaves alone keeps its
     * current value, and the original is not changed.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetSuiteResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * A collection of one or more tests.
         */
        var suite: Suite? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSuiteResponse) : this() {
            this.suite = x.suite
        }

        /**
         * @see [suite]
         */
        inline fun suite(block: Suite.Builder.() -> Unit) {
            // Builds a fresh Suite from the block and replaces any suite already set, without
            // merging the two.
            suite = Suite(block)
        }

        @PublishedApi
        internal fun build(): GetSuiteResponse = GetSuiteResponse(this)

        // Returns the same builder and adjusts no field.
        internal fun correctErrors(): Builder = this
    }
}
