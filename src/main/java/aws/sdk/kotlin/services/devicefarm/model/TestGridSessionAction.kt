/*
 * Holds an immutable record of one action within a test grid session: what was done, how long it
 * took, the request method, its start time and the returned status code. Values are gathered in a
 * mutable Builder and copied once by the private constructor. The companion invoke runs a block on
 * an empty Builder, and copy runs it on a Builder preloaded from this instance; each then calls
 * build. toString, hashCode and equals all cover the five fields in declaration order.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Specifies an action for a test grid session.
 *
 * @param action The action taken by the grid session.
 * @param duration The action's duration.
 * @param requestMethod The method to be performed.
 * @param started When the action started.
 * @param statusCode The status code returned.
 */
public class TestGridSessionAction private constructor(builder: Builder) {
    public val action: kotlin.String? = builder.action
    /**
     * Nullable Long; the code attaches no unit to it, and null means the value was absent.
     */
    public val duration: kotlin.Long? = builder.duration
    public val requestMethod: kotlin.String? = builder.requestMethod
    /**
     * An Instant value; it is kept as given, with no check against any other field.
     */
    public val started: Instant? = builder.started
    public val statusCode: kotlin.String? = builder.statusCode

    public override fun toString(): String = buildString {
        append("TestGridSessionAction(")
        append("action=${action},")
        append("duration=${duration},")
        append("requestMethod=${requestMethod},")
        append("started=${started},")
        append("statusCode=${statusCode}")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // 31-based hash in which each null field contributes 0, so two actions with equal fields
        // always produce the same value.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (requestMethod?.hashCode() ?: 0)
        result = 31 * result + (started?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A different runtime class, or null, ends the comparison as not equal before the cast.
        if (other == null || this::class != other::class) return false

        other as TestGridSessionAction

        if (action != other.action) return false
        // Boxed Long values compare by value with ==, and null equals only null.
        if (duration != other.duration) return false
        if (requestMethod != other.requestMethod) return false
        if (started != other.started) return false
        if (statusCode != other.statusCode) return false

        return true
    }

    /**
     * Leaves the original unchanged; the block edits a separate Builder that starts from this
     * action's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TestGridSessionAction {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TestGridSessionAction {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var action: kotlin.String? = null
        public var duration: kotlin.Long? = null
        public var requestMethod: kotlin.String? = null
        public var started: Instant? = null
        public var statusCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestGridSessionAction) : this() {
            this.action = x.action
            this.duration = x.duration
            this.requestMethod = x.requestMethod
            this.started = x.started
            this.statusCode = x.statusCode
        }

        @PublishedApi
        internal fun build(): TestGridSessionAction = TestGridSessionAction(this)

        /**
         * Leaves every field as it is and returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
