/*
 * Carries the result of looking up a Selenium testing project as one nullable TestGridProject.
 * Instances are made only through the nested Builder. The companion invoke starts a builder empty,
 * and copy starts one from an existing response. Once built, the response cannot be changed.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetTestGridProjectResponse private constructor(builder: Builder) {
    /**
     * The TestGrid project, if a project with the specified ARN exists.
     */
    val testGridProject: TestGridProject? = builder.testGridProject

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTestGridProjectResponse(")
        append("testGridProject=$testGridProject")
        append(")")
    }

    override fun hashCode(): Int {
        // Only testGridProject feeds the hash, with 0 for null, which matches the single-field
        // check in equals.
        var result = testGridProject?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestGridProjectResponse

        // Uses TestGridProject's own equals, so two responses are equal only as far as that type
        // compares its fields.
        if (testGridProject != other.testGridProject) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetTestGridProjectResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The TestGrid project, if a project with the specified ARN exists.
         */
        var testGridProject: TestGridProject? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetTestGridProjectResponse) : this() {
            // The reference is copied, so the new builder and the original response point to the
            // same TestGridProject object.
            this.testGridProject = x.testGridProject
        }

        /**
         * @see [testGridProject]
         */
        inline fun testGridProject(block: TestGridProject.Builder.() -> Unit) {
            // Replaces any project set earlier with a newly built one; the old and new values are
            // not merged.
            testGridProject = TestGridProject(block)
        }

        @PublishedApi
        internal fun build(): GetTestGridProjectResponse = GetTestGridProjectResponse(this)

        // Makes no correction and returns the same builder.
        internal fun correctErrors(): Builder = this
    }
}
