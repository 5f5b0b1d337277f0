/*
 * Checks operation serializers: each case builds a request, passes it through requestBody, which
 * also checks method, path and content type, and compares the returned JSON text exactly, so key
 * order, omitted null members and nested objects all matter.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OperationSerializerTest {
    /**
     * vpcConfig is written as a nested object with both lists and vpcId, after description and
     * name.
     */
    @Test
    fun createTestGridProject() = assertEquals(
        """{"description":"d","name":"p","vpcConfig":{"securityGroupIds":["g"],"subnetIds":["s"],"vpcId":"v"}}""",
        requestBody(CreateTestGridProjectOperationSerializer(), CreateTestGridProjectRequest {
            description = "d"; name = "p"
            vpcConfig { securityGroupIds = listOf("g"); subnetIds = listOf("s"); vpcId = "v" }
        }),
    )

    /**
     * projectArn is set first in the builder but expiresInSeconds comes first in the text, so key
     * order comes from the serializer, not from the order members are set.
     */
    @Test
    fun createTestGridUrl() = assertEquals(
        """{"expiresInSeconds":300,"projectArn":"p"}""",
        requestBody(CreateTestGridUrlOperationSerializer(), CreateTestGridUrlRequest { projectArn = "p"; expiresInSeconds = 300 }),
    )

    /**
     * type is written as the enum's string value "ANDROID_APP".
     */
    @Test
    fun createUpload() = assertEquals(
        """{"contentType":"application/zip","name":"app.apk","projectArn":"p","type":"ANDROID_APP"}""",
        requestBody(CreateUploadOperationSerializer(), CreateUploadRequest {
            contentType = "application/zip"; name = "app.apk"; projectArn = "p"; type = UploadType.fromValue("ANDROID_APP")
        }),
    )

    /**
     * Only name is set, so every other member is left out instead of written as null.
     */
    @Test
    fun createVpceConfiguration() = assertEquals(
        """{"name":"n"}""",
        requestBody(CreateVPCEConfigurationOperationSerializer(), CreateVpceConfigurationRequest { name = "n" }),
    )

    /**
     * The single-arn requests below all expect exactly {"arn":"a"}.
     */
    @Test
    fun deleteNetworkProfile() = assertEquals(
        """{"arn":"a"}""",
        requestBody(DeleteNetworkProfileOperationSerializer(), DeleteNetworkProfileRequest { arn = "a" }),
    )

    /**
     * Same shape as deleteNetworkProfile with another request type.
     */
    @Test
    fun deleteProject() = assertEquals("""{"arn":"a"}""", requestBody(DeleteProjectOperationSerializer(), DeleteProjectRequest { arn = "a" }))

    @Test
    fun deleteRemoteAccessSession() = assertEquals(
        """{"arn":"a"}""",
        requestBody(DeleteRemoteAccessSessionOperationSerializer(), DeleteRemoteAccessSessionRequest { arn = "a" }),
    )

    @Test
    fun deleteRun() = assertEquals("""{"arn":"a"}""", requestBody(DeleteRunOperationSerializer(), DeleteRunRequest { arn = "a" }))

    @Test
    fun getDevice() = assertEquals("""{"arn":"a"}""", requestBody(GetDeviceOperationSerializer(), GetDeviceRequest { arn = "a" }))

    @Test
    fun getDeviceInstance() = assertEquals(
        """{"arn":"a"}""",
        requestBody(GetDeviceInstanceOperationSerializer(), GetDeviceInstanceRequest { arn = "a" }),
    )

    /**
     * nextToken is the only member set, so it is the only key.
     */
    @Test
    fun getOfferingStatus() = assertEquals(
        """{"nextToken":"t"}""",
        requestBody(GetOfferingStatusOperationSerializer(), GetOfferingStatusRequest { nextToken = "t" }),
    )

    @Test
    fun getProject() = assertEquals("""{"arn":"a"}""", requestBody(GetProjectOperationSerializer(), GetProjectRequest { arn = "a" }))

    @Test
    fun getRemoteAccessSession() = assertEquals(
        """{"arn":"a"}""",
        requestBody(GetRemoteAccessSessionOperationSerializer(), GetRemoteAccessSessionRequest { arn = "a" }),
    )

    /**
     * All three members appear, in the order projectArn, sessionArn, sessionId.
     */
    @Test
    fun getTestGridSession() = assertEquals(
        """{"projectArn":"p","sessionArn":"s","sessionId":"i"}""",
        requestBody(GetTestGridSessionOperationSerializer(), GetTestGridSessionRequest { projectArn = "p"; sessionArn = "s"; sessionId = "i" }),
    )

    @Test
    fun getTest() = assertEquals("""{"arn":"a"}""", requestBody(GetTestOperationSerializer(), GetTestRequest { arn = "a" }))

    @Test
    fun getUpload() = assertEquals("""{"arn":"a"}""", requestBody(GetUploadOperationSerializer(), GetUploadRequest { arn = "a" }))

    @Test
    fun getVpceConfiguration() = assertEquals(
        """{"arn":"a"}""",
        requestBody(GetVPCEConfigurationOperationSerializer(), GetVpceConfigurationRequest { arn = "a" }),
    )

    /**
     * The largest body: configuration has the shape serializeScheduleRunConfigurationDocument
     * writes, deviceSelectionConfiguration holds a list of filter objects, and test holds a string
     * map written as a JSON object.
     */
    @Test
    fun scheduleRun() = assertEquals(
        """{"appArn":"app","configuration":{"billingMethod":"METERED","locale":"en_US"},"devicePoolArn":"pool",""" +
            """"deviceSelectionConfiguration":{"filters":[{"attribute":"PLATFORM","operator":"EQUALS","values":["ANDROID"]}],"maxDevices":2},""" +
            """"executionConfiguration":{"jobTimeoutMinutes":30,"skipAppResign":true},"name":"run","projectArn":"p",""" +
            """"test":{"type":"BUILTIN_FUZZ","testPackageArn":"pkg","testSpecArn":"spec","filter":"f","parameters":{"seed":"7"}}}""",
        requestBody(ScheduleRunOperationSerializer(), ScheduleRunRequest {
            appArn = "app"; devicePoolArn = "pool"; name = "run"; projectArn = "p"
            configuration { billingMethod = BillingMethod.fromValue("METERED"); locale = "en_US" }
            deviceSelectionConfiguration {
                filters = listOf(DeviceFilter { attribute = "PLATFORM"; operator = "EQUALS"; values = listOf("ANDROID") })
                maxDevices = 2
            }
            // jobTimeoutMinutes 30 is written as a bare number and skipAppResign as true.
            executionConfiguration { jobTimeoutMinutes = 30; skipAppResign = true }
            // The expected text orders the keys of test as type, testPackageArn, testSpecArn,
            // filter, parameters, which is not alphabetical, so this pins that nested writer's own
            // order.
            test {
                type = TestType.fromValue("BUILTIN_FUZZ"); testPackageArn = "pkg"; testSpecArn = "spec"; filter = "f"
                // A one-entry map becomes {"seed":"7"}.
                parameters = mapOf("seed" to "7")
            }
        }),
    )

    /**
     * rebootAfterUse = false is still written, because only null members are left out; the list
     * becomes ["x","y"] in order.
     */
    @Test
    fun updateInstanceProfile() = assertEquals(
        """{"arn":"a","description":"d","excludeAppPackagesFromCleanup":["x","y"],"name":"n","packageCleanup":true,"rebootAfterUse":false}""",
        requestBody(UpdateInstanceProfileOperationSerializer(), UpdateInstanceProfileRequest {
            arn = "a"; description = "d"; excludeAppPackagesFromCleanup = listOf("x", "y"); name = "n"; packageCleanup = true; rebootAfterUse = false
        }),
    )

    /**
     * Both members set give {"arn":"a","name":"n"}.
     */
    @Test
    fun updateNetworkProfile() = assertEquals(
        """{"arn":"a","name":"n"}""",
        requestBody(UpdateNetworkProfileOperationSerializer(), UpdateNetworkProfileRequest { arn = "a"; name = "n" }),
    )

    @Test
    fun updateProject() = assertEquals(
        """{"arn":"a","defaultJobTimeoutMinutes":60,"environmentVariables":[{"name":"K","value":"V"}],"executionRoleArn":"r",""" +
            """"name":"n","vpcConfig":{"securityGroupIds":["g"],"subnetIds":["s"],"vpcId":"v"}}""",
        requestBody(UpdateProjectOperationSerializer(), UpdateProjectRequest {
            arn = "a"; defaultJobTimeoutMinutes = 60; executionRoleArn = "r"; name = "n"
            // environmentVariables is a list of objects, each written with name then value.
            environmentVariables = listOf(EnvironmentVariable { name = "K"; value = "V" })
            vpcConfig { securityGroupIds = listOf("g"); subnetIds = listOf("s"); vpcId = "v" }
        }),
    )

    /**
     * vpcConfig sets only vpcId, so its two lists are left out and the nested object is
     * {"vpcId":"v"}.
     */
    @Test
    fun updateTestGridProject() = assertEquals(
        """{"description":"d","name":"n","projectArn":"p","vpcConfig":{"vpcId":"v"}}""",
        requestBody(UpdateTestGridProjectOperationSerializer(), UpdateTestGridProjectRequest {
            description = "d"; name = "n"; projectArn = "p"; vpcConfig { vpcId = "v" }
        }),
    )
}
