/*
 * Validates an image request, sends it to a cloud function with the session from client, and then
 * downloads the returned PNG. generateImage checks prompt length, ratio and style against the two
 * sets, optionally reads a reference image through readImageBytes, and builds a JSON payload with
 * a fresh request id. A non-2xx status, a reply without ok, an unaccepted image URL or a body that
 * does not start with PNG_SIGNATURE each ends in SyncException; otherwise the bytes are returned
 * in a WanGeneration.
 */
package app.data

import android.app.Application
import android.net.Uri
import android.os.Build
import android.util.Base64
import app.auth.AuthClient
import app.core.responseInteger
import app.media2.ImageProcessingCoroutine
import java.net.URI
import java.util.Arrays
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import app.data.httpRequest as cloudRequest
import app.data.ResponseParser.errorMessage as describeHttpError
import app.data.ResponseParser.parseResponse as parseJsonObject

class ImageGenerator(
    val application: Application,
    val client: AuthClient,
) {

    /**
     * canvasRatio must match one of these nine strings exactly and is not trimmed: "16:9" passes,
     * while "16:10" and " 16:9" fail.
     */
    val allowedRatios: Set<String> = setOf("1:1", "4:3", "3:4", "16:9", "9:16", "3:2", "2:3", "4:5", "5:4")

    /**
     * style must equal one of these four strings exactly and is sent unchanged.
     */
    val allowedStyles: Set<String> = setOf("自然", "简洁", "明快", "沉静")

    suspend fun generateImage(prompt: String, canvasRatio: String, style: String, referenceUri: Uri?): WanGeneration {
        // Length is counted after trimming and must be 2..2000: " a " trims to length 1 and is
        // rejected, 2000 characters pass and 2001 fail; ratio and style errors reuse the same
        // message and invalid_prompt code.
        val trimmed = prompt.trim()
        val length = trimmed.length
        if (2 > length || length >= 2001) {
            throw SyncException("请输入 2 至 2000 个字符的画面描述，并选择有效风格和比例。", "invalid_prompt")
        }
        if (!(allowedRatios.contains(canvasRatio) && allowedStyles.contains(style))) {
            throw SyncException("请输入 2 至 2000 个字符的画面描述，并选择有效风格和比例。", "invalid_prompt")
        }
        // The reference is read before ensureSession and before any request, so a read failure
        // stops the call early; with no uri, refBytes is null and the payload carries
        // JSONObject.NULL.
        val refBytes = referenceUri?.let { u -> readImageBytes(u) }
        val authed = client.ensureSession()
        // The lowercase random UUID goes into the payload and is also returned in the
        // WanGeneration.
        val requestId = UUID.randomUUID().toString().lowercase(Locale.ROOT)

        // deviceName is trimmed so that an empty manufacturer or model leaves no space at either
        // end.
        val payload = JSONObject()
            .put("requestID", requestId)
            .put("deviceID", authed.deviceId)
            .put("deviceName", (Build.MANUFACTURER + " " + Build.MODEL).trim())
            .put("accessToken", authed.accessToken)
            .put("prompt", trimmed)
            .put("canvasRatio", canvasRatio)
            .put("style", style)
            .put("referenceImageBase64", refBytes?.let { bytes -> Base64.encodeToString(bytes, 2) } ?: JSONObject.NULL)

        val (status, body) = cloudRequest(
            "/v1/functions/studio-image-generation",
            body = payload,
            accessToken = authed.accessToken,
            connectTimeoutMs = 125000,
            readTimeoutMs = 150000,
            maxResponseBytes = 524288,
        )
        // Any status outside 200..299 throws with code http_ plus the status, e.g. http_503, and a
        // message from describeHttpError with the deployment hint as fallback.
        if (status !in 200..299) {
            val errMsg = describeHttpError(status, body, "图像生成服务尚未部署，请完成 CloudBase 配置。")
            val errCode = "http_$status"
            throw SyncException(errMsg, errCode)
        }

        val root = parseJsonObject(body)
        // A 2xx reply can still be a refusal: when ok is false or absent, message and error are
        // read from root with defaults and thrown.
        if (root.optBoolean("ok")) {
            val gen = root.optJSONObject("generation") ?: throw SyncException("图像生成服务器返回了无法识别的数据。", "invalid_response")
            // getString throws if imageURL is missing and URI throws on a malformed value; neither
            // is turned into a SyncException here.
            val url = gen.getString("imageURL")
            val uri = URI(url)
            // The image is fetched only over https from a host ending in ".aliyuncs.com", compared
            // in lowercase, or from the configured server's own scheme and host (ResponseParser.baseUrl).
            // Any other URL gets invalid_image_url.
            val server = URI(ResponseParser.baseUrl)
            if (uri.scheme == "https" || uri.scheme == server.scheme) {
                val host = uri.host
                if (host != null && (uri.scheme == "https" && host.lowercase(Locale.ROOT).endsWith(".aliyuncs.com") ||
                        uri.scheme == server.scheme && host.equals(server.host, ignoreCase = true))) {
                    val allowed = setOf("image/png", "image/*")
                    val imgResp = cloudRequest(
                        url,
                        "GET",
                        connectTimeoutMs = 125000,
                        readTimeoutMs = 150000,
                        maxResponseBytes = 33554432,
                        acceptedTypes = allowed,
                    )
                    val (imgStatus, imgBytes) = imgResp
                    // Needs a 2xx status and at least 8 bytes matching PNG_SIGNATURE: a 7-byte
                    // body fails at the size check, and || keeps copyOfRange from running on it.
                    if (imgStatus !in 200..299 || imgBytes.size < 8 || !Arrays.equals(imgBytes.copyOfRange(0, 8), PNG_SIGNATURE)) {
                        throw SyncException("生成成功，但下载的结果不是有效 PNG 图片，请重新生成。", "invalid_image_data")
                    }
                    // size falls back to canvasRatio when the generation lacks it; the last field
                    // comes from responseInteger(root).
                    return WanGeneration(imgBytes, requestId, gen.optString("size", canvasRatio), responseInteger(root))
                }
            }
            throw SyncException("图像生成服务器没有返回安全的图片地址。", "invalid_image_url")
        }
        val msg = root.optString("message", "图像生成任务未能开始，请稍后重试。")
        val errCode = root.optString("error", "generation_rejected")
        throw SyncException(msg, errCode)
    }

    /**
     * Runs the ImageProcessingCoroutine block for this generator and uri on Dispatchers.Default.
     */
    suspend fun readImageBytes(uri: Uri): ByteArray =
        withContext(Dispatchers.Default, ImageProcessingCoroutine(this, uri, null, 2) as suspend CoroutineScope.() -> ByteArray)

    companion object {
        val PNG_SIGNATURE = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)
    }
}
