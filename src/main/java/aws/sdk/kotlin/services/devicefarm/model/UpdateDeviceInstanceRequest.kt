/*
 * Models a request to update a device instance with three nullable fields: an ARN, a list of
 * labels and a profile ARN. Instances come only from the nested Builder. invoke configures a fresh
 * builder, copy configures one preloaded from an existing request, and both finish with build,
 * which passes the builder to the private constructor. equals, hashCode and toString each take all
 * three fields in the same order: arn, labels and profileArn.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is a val, read once from the builder when build runs, so later builder changes do
 * not affect an instance that was already built.
 */
public class UpdateDeviceInstanceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the device instance.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * An array of strings that you want to associate with the device instance.
     */
    public val labels: List<kotlin.String>? = builder.labels

    /**
     * The ARN of the profile to associate with the device instance.
     */
    public val profileArn: kotlin.String? = builder.profileArn

    override fun toString(): kotlin.String = buildString {
        append("UpdateDeviceInstanceRequest(")
        append("arn=$arn,")
        append("labels=$labels,")
        append("profileArn=$profileArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (labels?.hashCode() ?: 0)
        // Expands to 31 * (31 * hash(arn) + hash(labels)) + hash(profileArn), where a null field
        // adds 0. With all three fields unset the result is 0.
        result = 31 * result + (profileArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match before the three fields are compared in order, and
        // the first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as UpdateDeviceInstanceRequest

        if (arn != other.arn) return false
        if (labels != other.labels) return false
        if (profileArn != other.profileArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateDeviceInstanceRequest {
        val builder = Builder(this)
        block(builder)
        // The block can override any subset of the three fields, and untouched ones keep this
        // request's values.
        return builder.build()
    }

    public companion object {
        /**
         * Fields the block leaves unset remain null in the resulting request.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateDeviceInstanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var arn: kotlin.String? = null
        public var labels: List<kotlin.String>? = null
        public var profileArn: kotlin.String? = null

        @PublishedApi
        internal constructor(x: UpdateDeviceInstanceRequest) : this() {
            this.arn = x.arn
            // The labels list is shared by reference, so a copied request points at the same list
            // object as its source.
            this.labels = x.labels
            this.profileArn = x.profileArn
        }

        @PublishedApi
        internal fun build(): UpdateDeviceInstanceRequest = UpdateDeviceInstanceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
