/*
 * Carries two optional settings, jobTimeoutMinutes and skipAppResign, built through the companion
 * invoke and a Builder. Either may stay null, and equality and hashing treat null as a value of
 * its own.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutionConfiguration private constructor(builder: Builder) {
    public val jobTimeoutMinutes: Int? = builder.jobTimeoutMinutes
    public val skipAppResign: Boolean? = builder.skipAppResign

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionConfiguration(")
        append("jobTimeoutMinutes=$jobTimeoutMinutes,")
        append("skipAppResign=$skipAppResign")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so jobTimeoutMinutes = 5 with skipAppResign null gives 31 * 5
        // + 0 = 155.
        var result = jobTimeoutMinutes?.hashCode() ?: 0
        result = 31 * result + (skipAppResign?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionConfiguration

        if (jobTimeoutMinutes != other.jobTimeoutMinutes) return false
        if (skipAppResign != other.skipAppResign) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var jobTimeoutMinutes: Int? = null
        public var skipAppResign: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecutionConfiguration = ExecutionConfiguration(this)

        /**
         * No field is required here, so there is nothing to correct and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
