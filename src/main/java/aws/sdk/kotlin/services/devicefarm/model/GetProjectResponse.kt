/*
 * Response model wrapping an optional Project. The Builder accepts a ready Project or a
 * Project.Builder block, and build() passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetProjectResponse private constructor(builder: Builder) {
    public val project: Project? = builder.project

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetProjectResponse(")
        // Relies on Project's toString for the nested part and prints project=null when it is
        // unset.
        append("project=$project")
        append(")")
    }

    override fun hashCode(): Int {
        var result = project?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetProjectResponse

        if (project != other.project) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var project: Project? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetProjectResponse = GetProjectResponse(this)

        /**
         * Delegates to Project.invoke with the given block and assigns the result, replacing any
         * project set before.
         */
        public fun project(block: Project.Builder.() -> Unit) {
            this.project = Project.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
