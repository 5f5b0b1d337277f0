/*
 * Gathers everything a run request carries: appArn, devicePoolArn, projectArn, a name and four
 * nested configuration objects. The builder accepts each nested object either ready-made or
 * through a block function that builds it with that type's own invoke. build() copies all eight
 * fields, each still nullable, into an immutable request. Equality and hashing walk all eight
 * fields in declaration order, using the nested types' own equals and hashCode. No field is
 * checked here, so a request with every field null can be built.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScheduleRunRequest private constructor(builder: Builder) {
    public val appArn: String? = builder.appArn
    public val configuration: ScheduleRunConfiguration? = builder.configuration
    public val devicePoolArn: String? = builder.devicePoolArn
    public val deviceSelectionConfiguration: DeviceSelectionConfiguration? = builder.deviceSelectionConfiguration
    public val executionConfiguration: ExecutionConfiguration? = builder.executionConfiguration
    public val name: String? = builder.name
    public val projectArn: String? = builder.projectArn
    /**
     * The nested test is the only value whose construction can fail: ScheduleRunTest requires a
     * type, so building it without one throws.
     */
    public val test: ScheduleRunTest? = builder.test

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleRunRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleRunRequest(")
        append("appArn=$appArn,")
        append("configuration=$configuration,")
        append("devicePoolArn=$devicePoolArn,")
        append("deviceSelectionConfiguration=$deviceSelectionConfiguration,")
        append("executionConfiguration=$executionConfiguration,")
        append("name=$name,")
        append("projectArn=$projectArn,")
        append("test=$test")
        append(")")
    }

    override fun hashCode(): Int {
        // Eight fields mean seven multiplications by 31. An all-null request hashes to 0, and
        // large products wrap around in Int arithmetic.
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (devicePoolArn?.hashCode() ?: 0)
        result = 31 * result + (deviceSelectionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (executionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (test?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleRunRequest

        if (appArn != other.appArn) return false
        if (configuration != other.configuration) return false
        if (devicePoolArn != other.devicePoolArn) return false
        if (deviceSelectionConfiguration != other.deviceSelectionConfiguration) return false
        if (executionConfiguration != other.executionConfiguration) return false
        if (name != other.name) return false
        if (projectArn != other.projectArn) return false
        if (test != other.test) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: String? = null
        public var configuration: ScheduleRunConfiguration? = null
        public var devicePoolArn: String? = null
        public var deviceSelectionConfiguration: DeviceSelectionConfiguration? = null
        public var executionConfiguration: ExecutionConfiguration? = null
        public var name: String? = null
        public var projectArn: String? = null
        public var test: ScheduleRunTest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduleRunRequest = ScheduleRunRequest(this)

        /**
         * Like the three block functions below, this discards any configuration set earlier
         * instead of merging into it.
         */
        public fun configuration(block: ScheduleRunConfiguration.Builder.() -> Unit) {
            this.configuration = ScheduleRunConfiguration.invoke(block)
        }

        public fun deviceSelectionConfiguration(block: DeviceSelectionConfiguration.Builder.() -> Unit) {
            this.deviceSelectionConfiguration = DeviceSelectionConfiguration.invoke(block)
        }

        public fun executionConfiguration(block: ExecutionConfiguration.Builder.() -> Unit) {
            this.executionConfiguration = ExecutionConfiguration.invoke(block)
        }

        /**
         * Goes through ScheduleRunTest.invoke, which calls build() directly. A block that leaves
         * type unset therefore makes this call throw IllegalArgumentException, and test keeps its
         * earlier value.
         */
        public fun test(block: ScheduleRunTest.Builder.() -> Unit) {
            this.test = ScheduleRunTest.invoke(block)
        }

        /**
         * Returns the builder unchanged. Unlike ScheduleRunTest's builder, it fills in no
         * defaults.
         */
        internal fun correctErrors(): Builder = this
    }
}
