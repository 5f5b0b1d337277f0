// Stand-in for the runtime that the library calls: reads the error code and message of a JSON
// error response.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's `__type` or `code`; the message
     * from the body's `message` or `Message`. Throws when the body is not JSON.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val members = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                check(parser.nextToken() == JsonToken.START_OBJECT) { "error body is not a JSON object" }
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (parser.nextToken() == JsonToken.VALUE_STRING) members[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: members["__type"] ?: members["code"]
        val message = members["message"] ?: members["Message"]
        return AwsErrorDetails(code?.let(::sanitize), message, headers["X-Amzn-RequestId"])
    }

    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}
