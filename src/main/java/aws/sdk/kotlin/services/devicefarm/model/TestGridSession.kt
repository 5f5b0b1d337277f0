/*
 * Holds an immutable record of one test grid session: identifiers, billed minutes, start and end
 * times, serialized Selenium properties and a status. A mutable Builder gathers the six nullable
 * values, and the private constructor copies them once. The companion invoke starts from an empty
 * Builder, while copy starts from this instance's values; both apply the caller's block and then
 * call build. equals and hashCode cover the same six fields, and billingMinutes is compared
 * through the boxed Double's equals so that it agrees with the hash.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents a session for a test grid.
 *
 * @param arn The session's ARN.
 * @param billingMinutes Represents the total minutes used by the session.
 * @param created When the session was created.
 * @param ended The time at which the session ended.
 * @param seleniumProperties A string represents serialized Selenium properties for a TestGridSession.
 * @param status The session's status.
 */
public class TestGridSession private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Nullable Double; null means no value was set, which is distinct from 0.0.
     */
    public val billingMinutes: kotlin.Double? = builder.billingMinutes
    public val created: Instant? = builder.created
    public val ended: Instant? = builder.ended
    public val seleniumProperties: kotlin.String? = builder.seleniumProperties
    public val status: TestGridSessionStatus? = builder.status

    public override fun toString(): String = buildString {
        append("TestGridSession(")
        append("arn=${arn},")
        append("billingMinutes=${billingMinutes},")
        append("created=${created},")
        append("ended=${ended},")
        append("seleniumProperties=${seleniumProperties},")
        append("status=${status}")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Same 31-based fold as the other models; a null field adds 0, and the Double hash is
        // taken from its bit pattern.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (billingMinutes?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (ended?.hashCode() ?: 0)
        result = 31 * result + (seleniumProperties?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestGridSession

        if (arn != other.arn) return false
        // Calls Double.equals instead of ==, so NaN matches NaN and 0.0 differs from -0.0, which
        // matches hashCode. When this side is null, the check passes only if the other side is
        // null too.
        if (!(billingMinutes?.equals(other.billingMinutes) ?: (other.billingMinutes == null))) return false
        if (created != other.created) return false
        if (ended != other.ended) return false
        if (seleniumProperties != other.seleniumProperties) return false
        if (status != other.status) return false

        return true
    }

    /**
     * An empty block yields a new session with the same six values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TestGridSession {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Unlike the project model's factory, this one is not inline, so the block runs as an
         * ordinary lambda against a fresh Builder.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TestGridSession {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var billingMinutes: kotlin.Double? = null
        public var created: Instant? = null
        public var ended: Instant? = null
        public var seleniumProperties: kotlin.String? = null
        public var status: TestGridSessionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestGridSession) : this() {
            this.arn = x.arn
            this.billingMinutes = x.billingMinutes
            this.created = x.created
            this.ended = x.ended
            this.seleniumProperties = x.seleniumProperties
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): TestGridSession = TestGridSession(this)

        /**
         * Performs no adjustment and returns this builder as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
