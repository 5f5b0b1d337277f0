package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents a run of the specified set of automated tests on a set of devices.
 */
public class Run private constructor(builder: Builder) {
    /**
     * The upload's ARN.
     */
    public val appUpload: String? = builder.appUpload

    /**
     * The run's ARN.
     */
    public val arn: String? = builder.arn

    /**
     * The billing method for the test run.
     */
    public val billingMethod: BillingMethod? = builder.billingMethod

    /**
     * The total number of completed jobs.
     */
    public val completedJobs: Int? = builder.completedJobs

    /**
     * The run's result counters.
     */
    public val counters: Counters? = builder.counters

    /**
     * When the run was created.
     */
    public val created: Instant? = builder.created

    /**
     * Output `CustomerArtifactPaths` object for the test run.
     */
    public val customerArtifactPaths: CustomerArtifactPaths? = builder.customerArtifactPaths

    /**
     * Represents the total (metered or unmetered) minutes used by the test run.
     */
    public val deviceMinutes: DeviceMinutes? = builder.deviceMinutes

    /**
     * The ARN of the device pool for the run.
     */
    public val devicePoolArn: String? = builder.devicePoolArn

    /**
     * The proxy used by the test run to connect to the internet.
     */
    public val deviceProxy: DeviceProxy? = builder.deviceProxy

    /**
     * Contains information about the results of a device filter used by a test run to decide which devices to run the test on.
     */
    public val deviceSelectionResult: DeviceSelectionResult? = builder.deviceSelectionResult

    /**
     * An array of the environment variables that were specified for the test run.
     */
    public val environmentVariables: List<EnvironmentVariable>? = builder.environmentVariables

    /**
     * For fuzz tests, this is the number of events that the UI fuzz test should perform.
     */
    public val eventCount: Int? = builder.eventCount

    /**
     * The ARN of the IAM role that was used when the run was executed.
     */
    public val executionRoleArn: String? = builder.executionRoleArn

    /**
     * The total number of minutes that the test run is allowed to execute.
     */
    public val jobTimeoutMinutes: Int? = builder.jobTimeoutMinutes

    /**
     * For fuzz tests, this is a two-letter language code that indicates the locale of the events sent to the device, such as en for English.
     */
    public val locale: String? = builder.locale

    /**
     * The test run's latitude and longitude.
     */
    public val location: Location? = builder.location

    /**
     * A message about the run's result.
     */
    public val message: String? = builder.message

    /**
     * The test run's name.
     */
    public val name: String? = builder.name

    /**
     * The network profile being used for the test run.
     */
    public val networkProfile: NetworkProfile? = builder.networkProfile

    /**
     * The URL where the parsing results of the test package can be retrieved.
     */
    public val parsingResultUrl: String? = builder.parsingResultUrl

    /**
     * The run's target device platform.
     */
    public val platform: DevicePlatform? = builder.platform

    /**
     * Information about the radio states for the run.
     */
    public val radios: Radios? = builder.radios

    /**
     * The run's result.
     */
    public val result: ExecutionResult? = builder.result

    /**
     * Supporting field for the result field.
     */
    public val resultCode: ExecutionResultCode? = builder.resultCode

    /**
     * The seed specified for the fuzz test.
     */
    public val seed: Int? = builder.seed

    /**
     * When set to `true`, for private devices, Device Farm does not sign your app again. For public devices, Device Farm always signs your apps again.
     */
    public val skipAppResign: Boolean? = builder.skipAppResign

    /**
     * The run's start time.
     */
    public val started: Instant? = builder.started

    /**
     * The run's status.
     */
    public val status: ExecutionStatus? = builder.status

    /**
     * The run's stop time.
     */
    public val stopped: Instant? = builder.stopped

    /**
     * The ARN of the YAML-formatted test specification for the run.
     */
    public val testSpecArn: String? = builder.testSpecArn

    /**
     * The total number of jobs for the run.
     */
    public val totalJobs: Int? = builder.totalJobs

    /**
     * The run's type.
     */
    public val type: TestType? = builder.type

    /**
     * The VPC configuration for the run.
     */
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    /**
     * The Device Farm console URL for the recording of the run.
     */
    public val webUrl: String? = builder.webUrl

    /**
     * Lists every field in declaration order, with unset fields printed as "null". The last entry
     * has no trailing comma before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("Run(")
        append("appUpload=$appUpload,")
        append("arn=$arn,")
        append("billingMethod=$billingMethod,")
        append("completedJobs=$completedJobs,")
        append("counters=$counters,")
        append("created=$created,")
        append("customerArtifactPaths=$customerArtifactPaths,")
        append("deviceMinutes=$deviceMinutes,")
        append("devicePoolArn=$devicePoolArn,")
        append("deviceProxy=$deviceProxy,")
        append("deviceSelectionResult=$deviceSelectionResult,")
        append("environmentVariables=$environmentVariables,")
        append("eventCount=$eventCount,")
        append("executionRoleArn=$executionRoleArn,")
        append("jobTimeoutMinutes=$jobTimeoutMinutes,")
        append("locale=$locale,")
        append("location=$location,")
        append("message=$message,")
        append("name=$name,")
        append("networkProfile=$networkProfile,")
        append("parsingResultUrl=$parsingResultUrl,")
        append("platform=$platform,")
        append("radios=$radios,")
        append("result=$result,")
        append("resultCode=$resultCode,")
        append("seed=$seed,")
        append("skipAppResign=$skipAppResign,")
        append("started=$started,")
        append("status=$status,")
        append("stopped=$stopped,")
        append("testSpecArn=$testSpecArn,")
        append("totalJobs=$totalJobs,")
        append("type=$type,")
        append("vpcConfig=$vpcConfig,")
        append("webUrl=$webUrl")
        append(")")
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields, in the same order, that equals
     * compares. Any field added to or dropped from one must change in the other. Int overflow
     * wraps silently. For example, with appUpload null and arn "a", the running value goes 0, then
     * 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = appUpload?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (billingMethod?.hashCode() ?: 0)
        // A nullable Int adds its own value, so null and 0 give the same hash term. equals still
        // tells them apart, so this only causes a collision, never a wrong match.
        result = 31 * result + (completedJobs ?: 0)
        result = 31 * result + (counters?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (customerArtifactPaths?.hashCode() ?: 0)
        result = 31 * result + (deviceMinutes?.hashCode() ?: 0)
        result = 31 * result + (devicePoolArn?.hashCode() ?: 0)
        result = 31 * result + (deviceProxy?.hashCode() ?: 0)
        result = 31 * result + (deviceSelectionResult?.hashCode() ?: 0)
        // Delegates to the list's own hashCode, which depends on element order. The same variables
        // in a different order give a different hash and are not equal.
        result = 31 * result + (environmentVariables?.hashCode() ?: 0)
        result = 31 * result + (eventCount ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (jobTimeoutMinutes ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkProfile?.hashCode() ?: 0)
        result = 31 * result + (parsingResultUrl?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (radios?.hashCode() ?: 0)
        // The local accumulator `result` shadows the `result` property here, so `this.` is needed.
        // Without it the line would hash the running total instead of the run's result.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (resultCode?.hashCode() ?: 0)
        result = 31 * result + (seed ?: 0)
        // Boolean.hashCode gives distinct values for true and false, while null contributes 0.
        result = 31 * result + (skipAppResign?.hashCode() ?: 0)
        result = 31 * result + (started?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopped?.hashCode() ?: 0)
        result = 31 * result + (testSpecArn?.hashCode() ?: 0)
        result = 31 * result + (totalJobs ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field is compared with `==`, so nested models, the list and the Instants are compared
     * by their own equals. Two runs with all fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a Run-compatible type. This keeps equals
        // symmetric.
        if (other == null || this::class != other::class) return false

        other as Run

        if (appUpload != other.appUpload) return false
        if (arn != other.arn) return false
        if (billingMethod != other.billingMethod) return false
        if (completedJobs != other.completedJobs) return false
        if (counters != other.counters) return false
        if (created != other.created) return false
        if (customerArtifactPaths != other.customerArtifactPaths) return false
        if (deviceMinutes != other.deviceMinutes) return false
        if (devicePoolArn != other.devicePoolArn) return false
        if (deviceProxy != other.deviceProxy) return false
        if (deviceSelectionResult != other.deviceSelectionResult) return false
        if (environmentVariables != other.environmentVariables) return false
        if (eventCount != other.eventCount) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (jobTimeoutMinutes != other.jobTimeoutMinutes) return false
        if (locale != other.locale) return false
        if (location != other.location) return false
        if (message != other.message) return false
        if (name != other.name) return false
        if (networkProfile != other.networkProfile) return false
        if (parsingResultUrl != other.parsingResultUrl) return false
        if (platform != other.platform) return false
        if (radios != other.radios) return false
        // No local variable is named `result` in this method, so `result` here is the property
        // itself, matching the `this.result` term in hashCode.
        if (result != other.result) return false
        if (resultCode != other.resultCode) return false
        if (seed != other.seed) return false
        if (skipAppResign != other.skipAppResign) return false
        if (started != other.started) return false
        if (status != other.status) return false
        if (stopped != other.stopped) return false
        if (testSpecArn != other.testSpecArn) return false
        if (totalJobs != other.totalJobs) return false
        if (type != other.type) return false
        if (vpcConfig != other.vpcConfig) return false
        if (webUrl != other.webUrl) return false

        return true
    }

    /**
     * The block runs on a builder preloaded with this run's values. Fields the block does not
     * touch keep their current values, and a field the block sets to null becomes null in the
     * result. The receiver itself is never changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Run = Builder(this).apply(block).build()

    public companion object {
        // Nothing is validated on build. Any field the block does not set stays null.
        public inline operator fun invoke(block: Builder.() -> Unit): Run = Builder().apply(block).build()
    }

    @SdkDsl
    @Suppress("ConstPropertyName", "DuplicatedCode")
    public class Builder {
        public var appUpload: String? = null

        public var arn: String? = null

        public var billingMethod: BillingMethod? = null

        public var completedJobs: Int? = null

        public var counters: Counters? = null

        public var created: Instant? = null

        public var customerArtifactPaths: CustomerArtifactPaths? = null

        public var deviceMinutes: DeviceMinutes? = null

        public var devicePoolArn: String? = null

        public var deviceProxy: DeviceProxy? = null

        public var deviceSelectionResult: DeviceSelectionResult? = null

        public var environmentVariables: List<EnvironmentVariable>? = null

        public var eventCount: Int? = null

        public var executionRoleArn: String? = null

        public var jobTimeoutMinutes: Int? = null

        public var locale: String? = null

        public var location: Location? = null

        public var message: String? = null

        public var name: String? = null

        public var networkProfile: NetworkProfile? = null

        public var parsingResultUrl: String? = null

        public var platform: DevicePlatform? = null

        public var radios: Radios? = null

        public var result: ExecutionResult? = null

        public var resultCode: ExecutionResultCode? = null

        public var seed: Int? = null

        public var skipAppResign: Boolean? = null

        public var started: Instant? = null

        public var status: ExecutionStatus? = null

        public var stopped: Instant? = null

        public var testSpecArn: String? = null

        public var totalJobs: Int? = null

        public var type: TestType? = null

        public var vpcConfig: VpcConfig? = null

        public var webUrl: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each property one by one. A field left out here would be silently reset to null
         * by copy(). The list and nested objects are assigned by reference, so the copy shares
         * them with the source run.
         */
        @PublishedApi
        internal constructor(x: Run) : this() {
            this.appUpload = x.appUpload
            this.arn = x.arn
            this.billingMethod = x.billingMethod
            this.completedJobs = x.completedJobs
            this.counters = x.counters
            this.created = x.created
            this.customerArtifactPaths = x.customerArtifactPaths
            this.deviceMinutes = x.deviceMinutes
            this.devicePoolArn = x.devicePoolArn
            this.deviceProxy = x.deviceProxy
            this.deviceSelectionResult = x.deviceSelectionResult
            this.environmentVariables = x.environmentVariables
            this.eventCount = x.eventCount
            this.executionRoleArn = x.executionRoleArn
            this.jobTimeoutMinutes = x.jobTimeoutMinutes
            this.locale = x.locale
            this.location = x.location
            this.message = x.message
            this.name = x.name
            this.networkProfile = x.networkProfile
            this.parsingResultUrl = x.parsingResultUrl
            this.platform = x.platform
            this.radios = x.radios
            this.result = x.result
            this.resultCode = x.resultCode
            this.seed = x.seed
            this.skipAppResign = x.skipAppResign
            this.started = x.started
            this.status = x.status
            this.stopped = x.stopped
            this.testSpecArn = x.testSpecArn
            this.totalJobs = x.totalJobs
            this.type = x.type
            this.vpcConfig = x.vpcConfig
            this.webUrl = x.webUrl
        }

        /**
         * Reads the builder's fields once at construction. Changing the builder afterward does not
         * affect a Run already built.
         */
        @PublishedApi
        internal fun build(): Run = Run(this)

        /**
         * Builds a fresh Counters from the block and replaces any earlier value. Fields set on a
         * previous counters value are not merged in.
         */
        public fun counters(block: Counters.Builder.() -> Unit) {
            this.counters = Counters.invoke(block)
        }

        /**
         * Replaces the whole value with a fresh one built from the block. The nested helpers below
         * follow the same rule.
         */
        public fun customerArtifactPaths(block: CustomerArtifactPaths.Builder.() -> Unit) {
            this.customerArtifactPaths = CustomerArtifactPaths.invoke(block)
        }

        public fun deviceMinutes(block: DeviceMinutes.Builder.() -> Unit) {
            this.deviceMinutes = DeviceMinutes.invoke(block)
        }

        public fun deviceProxy(block: DeviceProxy.Builder.() -> Unit) {
            this.deviceProxy = DeviceProxy.invoke(block)
        }

        public fun deviceSelectionResult(block: DeviceSelectionResult.Builder.() -> Unit) {
            this.deviceSelectionResult = DeviceSelectionResult.invoke(block)
        }

        public fun location(block: Location.Builder.() -> Unit) {
            this.location = Location.invoke(block)
        }

        public fun networkProfile(block: NetworkProfile.Builder.() -> Unit) {
            this.networkProfile = NetworkProfile.invoke(block)
        }

        public fun radios(block: Radios.Builder.() -> Unit) {
            this.radios = Radios.invoke(block)
        }

        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.invoke(block)
        }

        /**
         * Returns the same builder with every field as set. No defaults are filled in for fields
         * left null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
