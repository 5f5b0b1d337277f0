/*
 * Reads one JSON object describing a test run into an immutable Run, one member at a time. It
 * declares a field descriptor for each expected JSON member and registers them all in one object
 * descriptor. It then loops over the members in the order the input gives them, matching each by
 * descriptor index and setting the matching builder property. Nested objects go to sibling
 * document deserializers that share the same Deserializer, so each reads its own sub-object from
 * the same stream before this loop moves on. When the object ends, the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.BillingMethod
import aws.sdk.kotlin.services.devicefarm.model.DevicePlatform
import aws.sdk.kotlin.services.devicefarm.model.EnvironmentVariable
import aws.sdk.kotlin.services.devicefarm.model.ExecutionResult
import aws.sdk.kotlin.services.devicefarm.model.ExecutionResultCode
import aws.sdk.kotlin.services.devicefarm.model.ExecutionStatus
import aws.sdk.kotlin.services.devicefarm.model.Run
import aws.sdk.kotlin.services.devicefarm.model.TestType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of a run object, and on return that whole
 * object has been consumed. Any member missing from the input leaves its builder property unset,
 * and the property keeps whatever value the builder starts with until correctErrors runs.
 */
fun deserializeRunDocument(deserializer: Deserializer): Run {
    val builder = Run.Builder()
    // Each descriptor pairs a wire member name with the kind of token expected for it. The when
    // below tests these same descriptors, so a descriptor's name must match the JSON key exactly
    // or that member falls into the else branch and is skipped.
    val appUploadDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appUpload"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // Enum members are read from the wire as plain strings, and the matching branch converts each
    // one with the enum's fromValue.
    val billingMethodDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("billingMethod"))
    val completedJobsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("completedJobs"))
    val countersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("counters"))
    val createdDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val customerArtifactPathsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerArtifactPaths"))
    val deviceMinutesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceMinutes"))
    val devicePoolArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("devicePoolArn"))
    val deviceProxyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceProxy"))
    val deviceSelectionResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceSelectionResult"))
    val environmentVariablesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentVariables"))
    val eventCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("eventCount"))
    val executionRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val jobTimeoutMinutesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobTimeoutMinutes"))
    val localeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val locationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val networkProfileDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkProfile"))
    val parsingResultUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parsingResultUrl"))
    val platformDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val radiosDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("radios"))
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("result"))
    val resultCodeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resultCode"))
    val seedDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("seed"))
    val skipAppResignDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("skipAppResign"))
    val startedDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("started"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val stoppedDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopped"))
    val testSpecArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testSpecArn"))
    val totalJobsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalJobs"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val vpcConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    val webUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webUrl"))

    // The loop below matches members only by descriptor index. Every descriptor tested there must
    // therefore be registered here, or its member is never recognised.
    val objDescriptor = SdkObjectDescriptor.build {
        field(appUploadDescriptor)
        field(arnDescriptor)
        field(billingMethodDescriptor)
        field(completedJobsDescriptor)
        field(countersDescriptor)
        field(createdDescriptor)
        field(customerArtifactPathsDescriptor)
        field(deviceMinutesDescriptor)
        field(devicePoolArnDescriptor)
        field(deviceProxyDescriptor)
        field(deviceSelectionResultDescriptor)
        field(environmentVariablesDescriptor)
        field(eventCountDescriptor)
        field(executionRoleArnDescriptor)
        field(jobTimeoutMinutesDescriptor)
        field(localeDescriptor)
        field(locationDescriptor)
        field(messageDescriptor)
        field(nameDescriptor)
        field(networkProfileDescriptor)
        field(parsingResultUrlDescriptor)
        field(platformDescriptor)
        field(radiosDescriptor)
        field(resultDescriptor)
        field(resultCodeDescriptor)
        field(seedDescriptor)
        field(skipAppResignDescriptor)
        field(startedDescriptor)
        field(statusDescriptor)
        field(stoppedDescriptor)
        field(testSpecArnDescriptor)
        field(totalJobsDescriptor)
        field(typeDescriptor)
        field(vpcConfigDescriptor)
        field(webUrlDescriptor)
    }

    // deserializeStruct opens the object and runs the block with a field iterator as receiver.
    // That is why findNextFieldIndex, deserializeString and skipValue are called without a
    // qualifier.
    deserializer.deserializeStruct(objDescriptor) {
        // The label lets the null branch inside the when end the whole while loop rather than only
        // that branch.
        loop@while (true) {
            // The result is the index of the next recognised member, or null once the object has
            // no more members. A key that is not registered yields a value that matches no
            // descriptor, and the else branch handles it.
            when (findNextFieldIndex()) {
                // Each branch assigns directly to the builder, so if a key appears twice the later
                // value overwrites the earlier one.
                appUploadDescriptor.index -> {
                    builder.appUpload = deserializeString()
                }
                arnDescriptor.index -> {
                    builder.arn = deserializeString()
                }
                billingMethodDescriptor.index -> {
                    builder.billingMethod = BillingMethod.fromValue(deserializeString())
                }
                completedJobsDescriptor.index -> {
                    builder.completedJobs = deserializeInt()
                }
                countersDescriptor.index -> {
                    // The outer deserializer is passed rather than the iterator, so the nested
                    // function opens its own struct at the current position. It must consume the
                    // whole sub-object so the next findNextFieldIndex sees the member that follows
                    // it.
                    builder.counters = deserializeCountersDocument(deserializer)
                }
                createdDescriptor.index -> {
                    // Timestamps are read as seconds since the Unix epoch. For example, 1500000000
                    // is read as 1,500,000,000 seconds after 1970-01-01T00:00:00Z.
                    builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                customerArtifactPathsDescriptor.index -> {
                    builder.customerArtifactPaths = deserializeCustomerArtifactPathsDocument(deserializer)
                }
                deviceMinutesDescriptor.index -> {
                    builder.deviceMinutes = deserializeDeviceMinutesDocument(deserializer)
                }
                devicePoolArnDescriptor.index -> {
                    builder.devicePoolArn = deserializeString()
                }
                deviceProxyDescriptor.index -> {
                    builder.deviceProxy = deserializeDeviceProxyDocument(deserializer)
                }
                deviceSelectionResultDescriptor.index -> {
                    builder.deviceSelectionResult = deserializeDeviceSelectionResultDocument(deserializer)
                }
                environmentVariablesDescriptor.index -> {
                    // A JSON array is read element by element into a fresh mutable list, and that
                    // list becomes the builder's value.
                    builder.environmentVariables = deserializer.deserializeList(environmentVariablesDescriptor) {
                        val col0 = mutableListOf<EnvironmentVariable>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element. deserializeNull still
                            // consumes that token so the iterator advances, and the elvis continue
                            // then drops it. For example, [{...}, null, {...}] yields a list of
                            // two variables.
                            val el0 = if (nextHasValue()) {
                                deserializeEnvironmentVariableDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            } ?: continue
                            col0.add(el0)
                        }
                        // An empty JSON array yields an empty list here, not null.
                        col0
                    }
                }
                eventCountDescriptor.index -> {
                    builder.eventCount = deserializeInt()
                }
                executionRoleArnDescriptor.index -> {
                    builder.executionRoleArn = deserializeString()
                }
                jobTimeoutMinutesDescriptor.index -> {
                    builder.jobTimeoutMinutes = deserializeInt()
                }
                localeDescriptor.index -> {
                    builder.locale = deserializeString()
                }
                locationDescriptor.index -> {
                    builder.location = deserializeLocationDocument(deserializer)
                }
                messageDescriptor.index -> {
                    builder.message = deserializeString()
                }
                nameDescriptor.index -> {
                    builder.name = deserializeString()
                }
                networkProfileDescriptor.index -> {
                    builder.networkProfile = deserializeNetworkProfileDocument(deserializer)
                }
                parsingResultUrlDescriptor.index -> {
                    builder.parsingResultUrl = deserializeString()
                }
                platformDescriptor.index -> {
                    // As with the other enums, the raw platform string goes through
                    // DevicePlatform.fromValue rather than being stored as text.
                    builder.platform = DevicePlatform.fromValue(deserializeString())
                }
                radiosDescriptor.index -> {
                    builder.radios = deserializeRadiosDocument(deserializer)
                }
                resultDescriptor.index -> {
                    builder.result = ExecutionResult.fromValue(deserializeString())
                }
                resultCodeDescriptor.index -> {
                    builder.resultCode = ExecutionResultCode.fromValue(deserializeString())
                }
                seedDescriptor.index -> {
                    builder.seed = deserializeInt()
                }
                skipAppResignDescriptor.index -> {
                    // skipAppResign is read as a JSON boolean token, and the deserializer decides
                    // how it handles a value of another type.
                    builder.skipAppResign = deserializeBoolean()
                }
                startedDescriptor.index -> {
                    // started uses the same epoch-seconds format as created and stopped, so all
                    // three instants are measured from the same epoch.
                    builder.started = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                statusDescriptor.index -> {
                    builder.status = ExecutionStatus.fromValue(deserializeString())
                }
                stoppedDescriptor.index -> {
                    builder.stopped = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                testSpecArnDescriptor.index -> {
                    builder.testSpecArn = deserializeString()
                }
                totalJobsDescriptor.index -> {
                    builder.totalJobs = deserializeInt()
                }
                typeDescriptor.index -> {
                    // The member named "type" fills the builder's type property through
                    // TestType.fromValue, like the other enum members.
                    builder.type = TestType.fromValue(deserializeString())
                }
                vpcConfigDescriptor.index -> {
                    builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                }
                webUrlDescriptor.index -> {
                    builder.webUrl = deserializeString()
                }
                // A null index means the closing brace has been reached, so the loop stops and
                // deserializeStruct can return.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every member has been read and before build, so any adjustments it
    // makes to the builder's properties are reflected in the returned Run.
    builder.correctErrors()
    // build copies the builder's current state into the Run that is returned to the caller.
    return builder.build()
}
