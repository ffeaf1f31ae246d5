package app.data

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * The app's one HTTP call from Kotlin: ResponseParser.request (Java, continuation-passing) as a suspend fun.
 * Gives the status code and the body bytes. Callers name it httpRequest, requestRest and cloudRequest.
 */
suspend fun httpRequest(
    path: String,
    method: String = "POST",
    body: JSONObject? = null,
    accessToken: String? = null,
    connectTimeoutMs: Int = 20000,
    readTimeoutMs: Int = 30000,
    maxResponseBytes: Int = 16777216,
    acceptedTypes: Set<String>? = null,
): Pair<Int, ByteArray> = suspendCoroutineUninterceptedOrReturn<Pair<Int, ByteArray>> { continuation ->
    ResponseParser.request(path, method, body, accessToken, connectTimeoutMs, readTimeoutMs, maxResponseBytes, acceptedTypes, continuation, 0)
}
