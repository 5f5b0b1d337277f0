/*
 * Groups an optional billingMethod and locale into an immutable value made through invoke. Neither
 * field is validated or defaulted: an unset field stays null, and equals treats null as matching
 * only null.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScheduleRunConfiguration private constructor(builder: Builder) {
    public val billingMethod: BillingMethod? = builder.billingMethod
    public val locale: String? = builder.locale

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleRunConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleRunConfiguration(")
        append("billingMethod=$billingMethod,")
        append("locale=$locale")
        append(")")
    }

    override fun hashCode(): Int {
        // With billingMethod null and locale hashing to 9, the result is 31*0+9 = 9. Any instance
        // whose only set field is a locale hashing to 9 gets the same value.
        var result = billingMethod?.hashCode() ?: 0
        result = 31 * result + (locale?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleRunConfiguration

        if (billingMethod != other.billingMethod) return false
        if (locale != other.locale) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var billingMethod: BillingMethod? = null
        public var locale: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduleRunConfiguration = ScheduleRunConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
