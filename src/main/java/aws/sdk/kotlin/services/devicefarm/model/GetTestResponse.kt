/*
 * Response model wrapping an optional Test. The Builder takes a Test or a Test.Builder block, and
 * build() turns the builder into this read-only object.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTestResponse private constructor(builder: Builder) {
    public val test: Test? = builder.test

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTestResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTestResponse(")
        append("test=$test")
        append(")")
    }

    override fun hashCode(): Int {
        var result = test?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestResponse

        // Equality rests entirely on Test's equals, and a null test equals another null test.
        if (test != other.test) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var test: Test? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTestResponse = GetTestResponse(this)

        /**
         * Creates the Test through Test.invoke and assigns it, so repeated calls keep only the
         * last one.
         */
        public fun test(block: Test.Builder.() -> Unit) {
            this.test = Test.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
