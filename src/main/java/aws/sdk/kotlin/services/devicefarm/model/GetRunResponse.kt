/*
 * Response model carrying an optional Run, assembled through the companion invoke and a Builder
 * that can also build the Run from a nested block.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRunResponse private constructor(builder: Builder) {
    public val run: Run? = builder.run

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRunResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRunResponse(")
        append("run=$run")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing run hashes as 0, and equals treats two null runs as equal.
        var result = run?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRunResponse

        if (run != other.run) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var run: Run? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRunResponse = GetRunResponse(this)

        /**
         * Calls Run.invoke with the block and stores the result, replacing any run set earlier.
         */
        public fun run(block: Run.Builder.() -> Unit) {
            this.run = Run.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
