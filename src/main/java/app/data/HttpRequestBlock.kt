/*
 * Performs one blocking HTTP exchange and returns the status with the body bytes.
 * ResponseParser.request supplies the coroutine plumbing and runs this block. The block opens the
 * connection, sets the headers and writes an optional JSON body, then reads the status. For 2xx
 * replies it checks the content type against acceptedTypes, then reads the body in 8 KB chunks up
 * to maxResponseBytes. The finally block disconnects on return and on every thrown exception.
 */
package app.data

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The block ResponseParser.request runs on the IO dispatcher: one HTTP exchange over HttpURLConnection,
 * giving the status and the body (the error body for non-2xx). A relative path goes to ResponseParser.baseUrl.
 */
class HttpRequestBlock(
    val path: String,
    val acceptedTypes: Set<*>?,
    val maxResponseBytes: Int,
    val method: String,
    val timeoutMs: Int,
    val readTimeoutMs: Int,
    val token: String?,
    val body: JSONObject?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<Int, ByteArray> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Int, ByteArray> {
        // Only an absolute http(s) address skips baseUrl; "/v1/functions/x" becomes baseUrl
        // followed by "/v1/functions/x".
        val url = if (path.startsWith("http://") || path.startsWith("https://")) path else ResponseParser.baseUrl + path
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            try {
                connection.requestMethod = method
            } catch (e: ProtocolException) {
                // The JVM's HttpURLConnection (the Robolectric host) refuses PATCH; Android's accepts it.
                connection.requestMethod = "POST"
                connection.setRequestProperty("X-HTTP-Method-Override", method)
            }
            connection.connectTimeout = timeoutMs
            connection.readTimeout = readTimeoutMs
            connection.setRequestProperty("Accept", "application/json")
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().encodeToByteArray()) }
            }
            // Reading responseCode sends the request and waits for the reply, so every header and
            // the body must be set before this line.
            val status = connection.responseCode
            if (acceptedTypes != null && status in 200..299) {
                // Parameters are dropped and case is folded, so "Application/JSON; charset=utf-8"
                // becomes "application/json".
                val type = (connection.contentType ?: "").substringBefore(';').trim().lowercase()
                if (acceptedTypes.none { it == type || (it as String).endsWith("/*") && type.startsWith(it.dropLast(1)) }) {
                    throw IOException("Unexpected content type: $type")
                }
            }
            val stream = (if (status >= 400) connection.errorStream else connection.inputStream)
                ?: return status to ByteArray(0)
            val out = ByteArrayOutputStream()
            stream.use {
                val buffer = ByteArray(8192)
                while (true) {
                    val n = it.read(buffer)
                    if (n < 0) break
                    // The limit is checked before each write, so a body of exactly
                    // maxResponseBytes is accepted and one byte more fails.
                    if (out.size() + n > maxResponseBytes) throw IOException("Response larger than $maxResponseBytes bytes")
                    out.write(buffer, 0, n)
                }
            }
            return status to out.toByteArray()
        } finally {
            connection.disconnect()
        }
    }
}
