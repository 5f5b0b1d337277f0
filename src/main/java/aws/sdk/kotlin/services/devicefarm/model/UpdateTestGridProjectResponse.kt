/*
 * Wraps one optional TestGridProject, built through a Builder block, with equality, hashing and
 * text form taken from that value.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTestGridProjectResponse private constructor(builder: Builder) {
    /**
     * Stays null unless the builder set it.
     */
    public val testGridProject: TestGridProject? = builder.testGridProject

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateTestGridProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTestGridProjectResponse(")
        append("testGridProject=$testGridProject")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the project's own hash, or 0 when testGridProject is null.
        var result = testGridProject?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTestGridProjectResponse

        if (testGridProject != other.testGridProject) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var testGridProject: TestGridProject? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateTestGridProjectResponse = UpdateTestGridProjectResponse(this)

        /**
         * Builds the project from the nested block via TestGridProject.invoke and overwrites any
         * earlier value; a second call keeps only its own result.
         */
        public fun testGridProject(block: TestGridProject.Builder.() -> Unit) {
            this.testGridProject = TestGridProject.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
