/*
 * Checks operation deserializers end to end: each case feeds a JSON body through respond and
 * compares the result with a response built by hand, and the delete cases also check that an error
 * body becomes the named exception type carrying its message.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationDeserializerTest {
    /**
     * Wraps epoch seconds as the runtime Instant, matching the numeric timestamps such as
     * 1700000000 in the bodies.
     */
    private fun seconds(value: Long) = Instant(java.time.Instant.ofEpochSecond(value))

    /** An operation whose success response has no members: an empty response, and [code] thrown as [type] on an error. */
    private fun <T> assertEmptyResponseOrError(deserializer: HttpDeserializer.NonStreaming<T>, empty: T, code: String, type: Class<out DeviceFarmException>) {
        // An empty object must equal a response with no members set.
        assertEquals(empty, respond(deserializer, "{}"))
        // The body carries the error code in __type and the text in message, sent with status 400;
        // the thrown exception must be a DeviceFarmException of the given subtype whose message is
        // "m".
        val error = assertThrows<DeviceFarmException> { respond(deserializer, """{"__type":"$code","message":"m"}""", 400) }
        assertInstanceOf(type, error)
        assertEquals("m", error.message)
    }

    /**
     * The expires number 1700000000 is read as epoch seconds, equal to seconds(1700000000).
     */
    @Test
    fun createTestGridUrl() = assertEquals(
        CreateTestGridUrlResponse { url = "https://grid"; expires = seconds(1700000000) },
        respond(CreateTestGridUrlOperationDeserializer(), """{"url":"https://grid","expires":1700000000}"""),
    )

    @Test
    fun createUpload() = assertEquals(
        CreateUploadResponse {
            // Enum members are read from their string values, so "INITIALIZED" maps to
            // UploadStatus.fromValue("INITIALIZED"); metadata stays the literal string "{}" rather
            // than a parsed object.
            upload {
                arn = "u"; name = "app.apk"; created = seconds(10); status = UploadStatus.fromValue("INITIALIZED")
                type = UploadType.fromValue("ANDROID_APP"); category = UploadCategory.fromValue("PRIVATE"); url = "https://up"
                contentType = "application/zip"; metadata = "{}"; message = "ok"
            }
        },
        respond(CreateUploadOperationDeserializer(), """{"upload":{"arn":"u","name":"app.apk","created":10,"status":"INITIALIZED",""" +
            """"type":"ANDROID_APP","category":"PRIVATE","url":"https://up","contentType":"application/zip","metadata":"{}","message":"ok"}}"""),
    )

    /**
     * The nested object yields a VpceConfiguration with just arn and name set; every other member
     * stays null on both sides.
     */
    @Test
    fun createVpceConfiguration() = assertEquals(
        CreateVpceConfigurationResponse { vpceConfiguration { arn = "a"; name = "n" } },
        respond(CreateVPCEConfigurationOperationDeserializer(), """{"vpceConfiguration":{"arn":"a","name":"n"}}"""),
    )

    /**
     * Empty success and NotFoundException error for DeleteNetworkProfile; the delete cases that
     * follow repeat this with other error codes.
     */
    @Test
    fun deleteNetworkProfile() = assertEmptyResponseOrError(DeleteNetworkProfileOperationDeserializer(), DeleteNetworkProfileResponse {}, "NotFoundException", NotFoundException::class.java)

    @Test
    fun deleteProject() = assertEmptyResponseOrError(DeleteProjectOperationDeserializer(), DeleteProjectResponse {}, "ServiceAccountException", ServiceAccountException::class.java)

    @Test
    fun deleteRemoteAccessSession() =
        assertEmptyResponseOrError(DeleteRemoteAccessSessionOperationDeserializer(), DeleteRemoteAccessSessionResponse {}, "LimitExceededException", LimitExceededException::class.java)

    @Test
    fun deleteRun() = assertEmptyResponseOrError(DeleteRunOperationDeserializer(), DeleteRunResponse {}, "ArgumentException", ArgumentException::class.java)

    @Test
    fun deleteTestGridProject() =
        assertEmptyResponseOrError(DeleteTestGridProjectOperationDeserializer(), DeleteTestGridProjectResponse {}, "CannotDeleteException", CannotDeleteException::class.java)

    /**
     * Nested device object with two keys; members absent from the JSON are null on both sides of
     * the comparison.
     */
    @Test
    fun getDevice() = assertEquals(
        GetDeviceResponse { device { arn = "d"; name = "Pixel" } },
        respond(GetDeviceOperationDeserializer(), """{"device":{"arn":"d","name":"Pixel"}}"""),
    )

    @Test
    fun getDeviceInstance() = assertEquals(
        GetDeviceInstanceResponse { deviceInstance { arn = "i"; name = "bench 1" } },
        respond(GetDeviceInstanceOperationDeserializer(), """{"deviceInstance":{"arn":"i","name":"bench 1"}}"""),
    )

    @Test
    fun getOfferingStatus() {
        // Built first because it is the value stored under key "o" in the current map.
        val status = OfferingStatus {
            quantity = 2; type = OfferingTransactionType.fromValue("PURCHASE"); effectiveOn = seconds(5)
            offering {
                id = "o"; description = "unmetered"; platform = DevicePlatform.fromValue("ANDROID"); type = OfferingType.fromValue("RECURRING")
                // The body gives amount as 250 and the expected value is 250.0, so an integer
                // token must be accepted for a Double member.
                recurringCharges = listOf(RecurringCharge { cost { amount = 250.0; currencyCode = "USD" }; frequency = RecurringChargeFrequency.fromValue("MONTHLY") })
            }
        }
        // nextPeriod is {} in the body and mapOf() in the expected value, so an empty JSON map
        // yields an empty map rather than null.
        assertEquals(
            GetOfferingStatusResponse { current = mapOf("o" to status); nextPeriod = mapOf(); nextToken = "t" },
            respond(GetOfferingStatusOperationDeserializer(), """{"current":{"o":{"quantity":2,"type":"PURCHASE","effectiveOn":5,""" +
                """"offering":{"id":"o","description":"unmetered","platform":"ANDROID","type":"RECURRING",""" +
                """"recurringCharges":[{"cost":{"amount":250,"currencyCode":"USD"},"frequency":"MONTHLY"}]}}},"nextPeriod":{},"nextToken":"t"}"""),
        )
    }

    /**
     * vpcConfig is a nested object inside project, read with its two one-element lists and vpcId.
     */
    @Test
    fun getProject() = assertEquals(
        GetProjectResponse { project { arn = "p"; name = "demo"; vpcConfig { securityGroupIds = listOf("g"); subnetIds = listOf("s"); vpcId = "v" } } },
        respond(GetProjectOperationDeserializer(), """{"project":{"arn":"p","name":"demo","vpcConfig":{"securityGroupIds":["g"],"subnetIds":["s"],"vpcId":"v"}}}"""),
    )

    @Test
    fun getRemoteAccessSession() = assertEquals(
        GetRemoteAccessSessionResponse {
            // endpoints is a nested object; both of its string members must come through
            // unchanged.
            remoteAccessSession { arn = "s"; name = "debug"; endpoints { interactiveEndpoint = "wss://i"; remoteDriverEndpoint = "https://d" } }
        },
        respond(GetRemoteAccessSessionOperationDeserializer(), """{"remoteAccessSession":{"arn":"s","name":"debug",""" +
            """"endpoints":{"interactiveEndpoint":"wss://i","remoteDriverEndpoint":"https://d"}}}"""),
    )

    /**
     * Covers many nested shapes at once inside run: structs, lists of structs, string lists,
     * integers, doubles, an enum and a timestamp.
     */
    @Test
    fun getRun() = assertEquals(
        GetRunResponse {
            run {
                arn = "r"; name = "nightly"; totalJobs = 3; status = ExecutionStatus.fromValue("COMPLETED"); started = seconds(100)
                counters { total = 3; passed = 2; failed = 1; errored = 0; skipped = 0 }
                // metered arrives as 1 and must equal 1.0; unmetered 0.5 stays as given.
                deviceMinutes { total = 1.5; metered = 1.0; unmetered = 0.5 }
                customerArtifactPaths { androidPaths = listOf("/sdcard") }
                // A list of objects nested in an object nested in run: filters holds one
                // DeviceFilter whose values list has one string.
                deviceSelectionResult { filters = listOf(DeviceFilter { attribute = "OS_VERSION"; operator = "IN"; values = listOf("14") }); maxDevices = 1 }
                environmentVariables = listOf(EnvironmentVariable { name = "K"; value = "V" })
                location { latitude = 47.6; longitude = -122.3 }
                // Only wifi and gps appear in the body, so bluetooth and nfc stay null on both
                // sides.
                radios { wifi = true; gps = false }
                deviceProxy { host = "proxy"; port = 8080 }
                networkProfile { arn = "np"; name = "3G" }
            }
        },
        respond(GetRunOperationDeserializer(), """{"run":{"arn":"r","name":"nightly","totalJobs":3,"status":"COMPLETED","started":100,""" +
            """"counters":{"total":3,"passed":2,"failed":1,"errored":0,"skipped":0},"deviceMinutes":{"total":1.5,"metered":1,"unmetered":0.5},""" +
            """"customerArtifactPaths":{"androidPaths":["/sdcard"]},""" +
            """"deviceSelectionResult":{"filters":[{"attribute":"OS_VERSION","operator":"IN","values":["14"]}],"maxDevices":1},""" +
            """"environmentVariables":[{"name":"K","value":"V"}],"location":{"latitude":47.6,"longitude":-122.3},""" +
            """"radios":{"wifi":true,"gps":false},"deviceProxy":{"host":"proxy","port":8080},"networkProfile":{"arn":"np","name":"3G"}}}"""),
    )

    @Test
    fun getTest() = assertEquals(
        GetTestResponse {
            test {
                // type, result and status are three enums, each mapped from its string value.
                arn = "t"; name = "login"; type = TestType.fromValue("APPIUM_JAVA_JUNIT"); result = ExecutionResult.fromValue("PASSED")
                status = ExecutionStatus.fromValue("COMPLETED"); created = seconds(1); started = seconds(2); stopped = seconds(3); message = "ok"
                counters { total = 1; passed = 1 }
                // deviceMinutes total 2 in the body must equal 2.0; counters sets only total and
                // passed, leaving the rest null.
                deviceMinutes { total = 2.0 }
            }
        },
        respond(GetTestOperationDeserializer(), """{"test":{"arn":"t","name":"login","type":"APPIUM_JAVA_JUNIT","result":"PASSED",""" +
            """"status":"COMPLETED","created":1,"started":2,"stopped":3,"message":"ok","counters":{"total":1,"passed":1},"deviceMinutes":{"total":2}}}"""),
    )

    @Test
    fun getUpload() = assertEquals(
        GetUploadResponse { upload { arn = "u"; name = "tests.zip"; status = UploadStatus.fromValue("SUCCEEDED") } },
        respond(GetUploadOperationDeserializer(), """{"upload":{"arn":"u","name":"tests.zip","status":"SUCCEEDED"}}"""),
    )

    @Test
    fun getVpceConfiguration() = assertEquals(
        GetVpceConfigurationResponse { vpceConfiguration { arn = "a"; name = "n" } },
        respond(GetVPCEConfigurationOperationDeserializer(), """{"vpceConfiguration":{"arn":"a","name":"n"}}"""),
    )

    @Test
    fun updateNetworkProfile() = assertEquals(
        UpdateNetworkProfileResponse { networkProfile { arn = "np"; name = "LTE" } },
        respond(UpdateNetworkProfileOperationDeserializer(), """{"networkProfile":{"arn":"np","name":"LTE"}}"""),
    )

    @Test
    fun updateTestGridProject() = assertEquals(
        UpdateTestGridProjectResponse {
            // vpcConfig lacks securityGroupIds, so that member stays null while subnetIds is a
            // one-element list.
            testGridProject { arn = "g"; name = "grid"; description = "d"; created = seconds(9); vpcConfig { vpcId = "v"; subnetIds = listOf("s") } }
        },
        respond(UpdateTestGridProjectOperationDeserializer(), """{"testGridProject":{"arn":"g","name":"grid","description":"d","created":9,""" +
            """"vpcConfig":{"vpcId":"v","subnetIds":["s"]}}}"""),
    )
}
