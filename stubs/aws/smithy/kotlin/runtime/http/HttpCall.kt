// Stand-in for the runtime that the library calls: one request and the response it got.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)
