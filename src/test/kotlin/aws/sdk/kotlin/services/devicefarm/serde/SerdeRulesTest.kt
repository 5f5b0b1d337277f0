/*
 * Checks the JSON rules of the Device Farm operation serializers and deserializers by passing each
 * one, with a request or with response text, through the package's requestBody and respond
 * helpers. Request bodies are compared as exact JSON strings. Responses are built from JSON text,
 * with an optional HTTP status and header pairs, and are either read into model objects or thrown
 * as exceptions. The error tests check which exception class a status and body produce, and the
 * code, message, request id and status recorded on it. No state is shared, because each test
 * builds its own serializer or deserializer.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.*
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeRulesTest {
    @Test
    fun nullMembersAreLeftOut() {
        // A request with nothing set gives an empty object, so a null member writes no key at all
        // rather than a JSON null.
        assertEquals("{}", requestBody(UpdateProjectOperationSerializer(), UpdateProjectRequest {}))
        // The expected text puts executionConfiguration before test, although the builder sets
        // test first, so the key order comes from the serializer and not from the builder.
        // skipAppResign = false is still written, which shows that only null members are left out,
        // not false ones.
        assertEquals(
            """{"executionConfiguration":{"skipAppResign":false},"test":{"type":"BUILTIN_FUZZ"}}""",
            requestBody(ScheduleRunOperationSerializer(), ScheduleRunRequest {
                test { type = TestType.fromValue("BUILTIN_FUZZ") }
                executionConfiguration { skipAppResign = false }
            }),
        )
    }

    /**
     * Only arn and name are known here. The unknown members hold nested arrays, nulls, a number in
     * exponent form and a string containing a closing brace, and each must be skipped as one
     * value. The project object inside the trailing "after" array must not replace the real one,
     * so the arn stays "p" and not "x".
     */
    @Test
    fun unknownMembersAreSkippedWhole() = assertEquals(
        GetProjectResponse { project { arn = "p"; name = "demo" } },
        respond(GetProjectOperationDeserializer(), """{"before":{"a":[1,{"b":null}],"c":"}"},"project":{"zzz":[[],{}],"arn":"p",""" +
            """"more":true,"name":"demo","n":-1.5e3},"after":[{"project":{"arn":"x"}}]}"""),
    )

    @Test
    fun nullElementsAndEntriesAreDropped() {
        val run = respond(GetRunOperationDeserializer(), """{"run":{"environmentVariables":[{"name":"A","value":"1"},null,{"name":"B","value":"2"}],""" +
            """"customerArtifactPaths":{"iosPaths":["x",null,"y"]},"deviceSelectionResult":{"filters":[null]}}}""").run!!
        // The null between A and B is dropped, not read as an element, so the list has two entries
        // and not three.
        assertEquals(listOf("A", "B"), run.environmentVariables!!.map { it.name })
        assertEquals(listOf("x", "y"), run.customerArtifactPaths!!.iosPaths)
        // A list whose only element is null comes back empty rather than null.
        assertEquals(emptyList<DeviceFilter>(), run.deviceSelectionResult!!.filters)
        // A map entry whose value is null is dropped, while its neighbour with a value is kept.
        val status = respond(GetOfferingStatusOperationDeserializer(), """{"current":{"gone":null,"kept":{"quantity":1}}}""")
        assertEquals(mapOf("kept" to OfferingStatus { quantity = 1 }), status.current)
    }

    @Test
    fun timestampsAreEpochSecondsWithTheirFraction() {
        val test = respond(GetTestOperationDeserializer(), """{"test":{"created":1700000000.25,"started":0,"stopped":-1.5}}""").test!!
        // 1700000000 seconds is 2023-11-14T22:13:20Z, and the .25 becomes 250 milliseconds. The
        // integer 0 must be accepted as well as a decimal.
        assertEquals(Instant(java.time.Instant.parse("2023-11-14T22:13:20.250Z")), test.created)
        assertEquals(Instant(java.time.Instant.EPOCH), test.started)
        // -1.5 must land 1.5 seconds before the epoch, at 23:59:58.5. Both the whole part -1 and
        // the fraction -0.5 count backwards, so the result is not 23:59:59.5.
        assertEquals(Instant(java.time.Instant.parse("1969-12-31T23:59:58.500Z")), test.stopped)
    }

    @Test
    fun enumValuesAreKeptAsSdkUnknown() {
        val upload = respond(GetUploadOperationDeserializer(), """{"upload":{"status":"FUTURE_STATUS","type":"ANDROID_APP"}}""").upload!!
        // A status the enum does not define is kept as SdkUnknown carrying the raw text, instead
        // of failing, while a defined type still reads back as its wire value.
        assertEquals(UploadStatus.SdkUnknown("FUTURE_STATUS"), upload.status)
        assertEquals("ANDROID_APP", upload.type!!.value)
    }

    @Test
    fun missingRequiredMembersOfAResponseGetEmptyValues() {
        val project = respond(GetProjectOperationDeserializer(), """{"project":{"vpcConfig":{"subnetIds":["s"]}}}""").project!!
        // securityGroupIds and vpcId are absent from the body, yet they come back as an empty list
        // and an empty string rather than null.
        assertEquals(VpcConfig { securityGroupIds = emptyList(); subnetIds = listOf("s"); vpcId = "" }, project.vpcConfig)
        val run = respond(GetRunOperationDeserializer(), """{"run":{"environmentVariables":[{"name":"K"}]}}""").run!!
        // The missing value of an environment variable becomes "", and its name is kept.
        assertEquals(listOf(EnvironmentVariable { name = "K"; value = "" }), run.environmentVariables)
    }

    @Test
    fun aKnownErrorCodeThrowsItsExceptionWithTheMetadata() {
        val notFound = assertThrows<NotFoundException> {
            respond(GetProjectOperationDeserializer(), """{"__type":"com.example#NotFoundException:http://x","message":"no project"}""", 404,
                "X-Amzn-RequestId" to "req-1")
        }
        assertEquals("no project", notFound.message)
        assertEquals("NotFoundException", notFound.errorCode)
        assertEquals("req-1", notFound.requestId)
        assertEquals(404, notFound.statusCode)
        val notEligible = assertThrows<NotEligibleException> {
            // The X-Amzn-ErrorType header decides the code, so the body's "code" value "Ignored"
            // plays no part.
            respond(GetOfferingStatusOperationDeserializer(), """{"code":"Ignored","message":"not eligible"}""", 400,
                "X-Amzn-ErrorType" to "NotEligibleException")
        }
        assertEquals("not eligible", notEligible.message)
        assertEquals("NotEligibleException", notEligible.errorCode)
    }

    @Test
    fun anUnknownErrorCodeThrowsDeviceFarmExceptionWithTheMessage() {
        val error = assertThrows<DeviceFarmException> {
            // The GetProject deserializer has no mapping for NotEligibleException, so it falls
            // back to the service's base exception. The message is still read from the capitalised
            // "Message" key.
            respond(GetProjectOperationDeserializer(), """{"__type":"NotEligibleException","Message":"not mapped here"}""", 400)
        }
        // assertThrows also accepts subclasses, so this exact-class check is what proves that no
        // specific exception was chosen.
        assertEquals(DeviceFarmException::class, error::class)
        assertEquals("not mapped here", error.message)
        assertEquals("NotEligibleException", error.errorCode)
    }

    @Test
    fun anErrorBodyThatIsNotJsonThrowsDeviceFarmExceptionWithTheCause() {
        // An HTML body cannot be read as a JSON error, so the base exception is thrown with the
        // parse failure as its cause.
        val error = assertThrows<DeviceFarmException> { respond(UpdateTestGridProjectOperationDeserializer(), "<html>Bad Gateway</html>", 502) }
        assertEquals(DeviceFarmException::class, error::class)
        assertInstanceOf(Exception::class.java, error.cause)
        // No code could be read from the body and no error-type header was sent, so errorCode
        // stays null, while the HTTP status is still recorded.
        assertNull(error.errorCode)
        assertEquals(502, error.statusCode)
    }
}
