package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No field is required, and build() checks nothing. An empty request, or one that sets both
 * maxDevices and clearMaxDevices, builds exactly as given.
 */
public class UpdateDevicePoolRequest private constructor(builder: Builder) {
    /**
     * The device pool's ARN.
     */
    public val arn: String? = builder.arn

    /**
     * Use this parameter in your request to change the maximum number of devices
     * to infinity or 0.
     */
    public val clearMaxDevices: Boolean? = builder.clearMaxDevices

    /**
     * A description of the device pool.
     */
    public val description: String? = builder.description

    /**
     * The number of devices that AWS Device Farm can add to your device pool.
     * Device Farm adds devices that are available and meet the criteria that
     * you assign for the `rules` parameter. Depending on how many devices meet
     * these constraints, your device pool might contain fewer devices than the
     * value for this parameter.
     */
    public val maxDevices: Int? = builder.maxDevices

    /**
     * A string that represents the name of the device pool to update.
     */
    public val name: String? = builder.name

    /**
     * Represents the rules to modify in the device pool.
     */
    public val rules: List<Rule>? = builder.rules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateDevicePoolRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, description and name included, and a null field shows as null.
     */
    override fun toString(): String = buildString {
        append("UpdateDevicePoolRequest(")
        append("arn=$arn,")
        append("clearMaxDevices=$clearMaxDevices,")
        append("description=$description,")
        append("maxDevices=$maxDevices,")
        append("name=$name,")
        append("rules=$rules")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0. With all
     * fields null the result is 0; with only arn set it is arn.hashCode() times 31 to the fifth.
     * Keep the field list in step with equals.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (clearMaxDevices?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (maxDevices?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, not just an instance of it.
        if (other == null || this::class != other::class) return false

        other as UpdateDevicePoolRequest

        if (arn != other.arn) return false
        if (clearMaxDevices != other.clearMaxDevices) return false
        if (description != other.description) return false
        if (maxDevices != other.maxDevices) return false
        if (name != other.name) return false
        if (rules != other.rules) return false

        return true
    }

    /**
     * The new builder gets all six fields first. Assignment does not copy rules, so the copy
     * shares the same list unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateDevicePoolRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The device pool's ARN.
         */
        public var arn: String? = null

        /**
         * Use this parameter in your request to change the maximum number of devices
         * to infinity or 0.
         */
        public var clearMaxDevices: Boolean? = null

        /**
         * A description of the device pool.
         */
        public var description: String? = null

        /**
         * The number of devices that AWS Device Farm can add to your device pool.
         * Device Farm adds devices that are available and meet the criteria that
         * you assign for the `rules` parameter. Depending on how many devices meet
         * these constraints, your device pool might contain fewer devices than the
         * value for this parameter.
         */
        public var maxDevices: Int? = null

        /**
         * A string that represents the name of the device pool to update.
         */
        public var name: String? = null

        /**
         * Represents the rules to modify in the device pool.
         */
        public var rules: List<Rule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDevicePoolRequest) : this() {
            arn = x.arn
            clearMaxDevices = x.clearMaxDevices
            description = x.description
            maxDevices = x.maxDevices
            name = x.name
            rules = x.rules
        }

        @PublishedApi
        internal fun build(): UpdateDevicePoolRequest = UpdateDevicePoolRequest(this)

        // Returns the builder unchanged; nothing is filled in or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
