/*
 * Holds the fields of one test result as read-only nullable values, created only through a
 * Builder. Test { ... } makes a fresh Builder, runs the block on it, and build() hands the builder
 * to the private constructor, which reads each var once. equals, hashCode and toString walk the
 * same eleven fields in the same order, so a new field has to be added to all three and to
 * Builder.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Test private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, when the constructor runs, so reassigning a
     * Builder var afterwards leaves a built Test unchanged, and a var never set stays null.
     */
    public val arn: String? = builder.arn
    public val counters: Counters? = builder.counters
    public val created: Instant? = builder.created
    public val deviceMinutes: DeviceMinutes? = builder.deviceMinutes
    public val message: String? = builder.message
    public val name: String? = builder.name
    public val result: ExecutionResult? = builder.result
    public val started: Instant? = builder.started
    public val status: ExecutionStatus? = builder.status
    public val stopped: Instant? = builder.stopped
    public val type: TestType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Test = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Test(")
        append("arn=$arn,")
        append("counters=$counters,")
        append("created=$created,")
        append("deviceMinutes=$deviceMinutes,")
        append("message=$message,")
        append("name=$name,")
        append("result=$result,")
        append("started=$started,")
        append("status=$status,")
        append("stopped=$stopped,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from arn's hash, or 0 when it is null, then folds in each later field as
        // 31 * result + hash, with 0 for null; Int overflow wraps without error. If only name is
        // set, with hash h, the result is h * 31^5, because five fields follow name.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (counters?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (deviceMinutes?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // Inside this method the local result shadows the property, so this.result is needed to
        // reach the ExecutionResult field; a bare result would fold the running hash into itself.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (started?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopped?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another Test can be equal; null and other types return false before the cast below.
        if (other == null || this::class != other::class) return false

        other as Test

        if (arn != other.arn) return false
        if (counters != other.counters) return false
        if (created != other.created) return false
        if (deviceMinutes != other.deviceMinutes) return false
        if (message != other.message) return false
        if (name != other.name) return false
        if (result != other.result) return false
        if (started != other.started) return false
        if (status != other.status) return false
        if (stopped != other.stopped) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var counters: Counters? = null
        public var created: Instant? = null
        public var deviceMinutes: DeviceMinutes? = null
        public var message: String? = null
        public var name: String? = null
        public var result: ExecutionResult? = null
        public var started: Instant? = null
        public var status: ExecutionStatus? = null
        public var stopped: Instant? = null
        public var type: TestType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Test = Test(this)

        /**
         * Builds a Counters from the nested block and replaces any earlier value; calling it twice
         * keeps only the second result, with nothing merged.
         */
        public fun counters(block: Counters.Builder.() -> Unit) {
            this.counters = Counters.invoke(block)
        }

        public fun deviceMinutes(block: DeviceMinutes.Builder.() -> Unit) {
            this.deviceMinutes = DeviceMinutes.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
