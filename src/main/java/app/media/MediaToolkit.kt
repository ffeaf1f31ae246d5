package app.media

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.data.AuthTokens
import android.net.Uri
import android.os.Build
import app.auth.AuthClient
import app.core.responseInteger
import app.data.CloudMediaResult
import app.data.IndexedProgressCallback
import app.data.LinkDownload
import app.data.MediaProgressCallback
import app.media2.MediaException
import app.data.ResponseParser
import app.data.SyncException
import app.data.httpRequest
import app.auth.optStringOrNull
import app.media2.ImageProcessingCoroutine
import app.welsatix.WorkspaceConfiguration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's storage and media toolkit, one class in three roles (BillingModule builds them): kind 0 the
 * token store of AuthClient (encrypted tokens, device id, key); kind 7 the cloud-media client (over the
 * AuthClient in [client]); kind 8 the link downloads (over the kind-7 toolkit in [client]). The cloud-media
 * and link-download members come with their callers.
 */
class MediaToolkit(@JvmField val kind: Int, @JvmField val source: Application, @JvmField val client: Any?) {

    constructor(source: Application) : this(0, source, null)

    /** Holds "tokens" (written by AuthClient.saveSession, removed on sign-out), "device_id" and, off Android, "key". */
    val prefs: SharedPreferences by lazy { source.getSharedPreferences("shuimingyin_account", Context.MODE_PRIVATE) }

    /** Reverses AuthClient.saveSession: Base64 of (IV length, IV, AES/GCM ciphertext of the token JSON); null when none is stored. */
    fun readTokens(): AuthTokens? {
        val encoded = prefs.getString("tokens", null) ?: return null
        val buffer = ByteBuffer.wrap(Base64.decode(encoded, Base64.NO_WRAP))
        val iv = ByteArray(buffer.getInt())
        buffer.get(iv)
        val ciphertext = ByteArray(buffer.remaining())
        buffer.get(ciphertext)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), GCMParameterSpec(128, iv))
        val json = org.json.JSONObject(cipher.doFinal(ciphertext).decodeToString())
        return AuthTokens(json.getString("token_type"), json.getString("access_token"), json.getString("refresh_token"),
            json.getInt("expires_in"), json.getString("sub"), json.getLong("issued_at_ms"))
    }

    /** A stable id of this installation, sent as the device id. */
    @Synchronized
    fun getDeviceId(): String = prefs.getString("device_id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).commit() }

    /** The AES key of the token store, kept in the Android Keystore; where there is none (a JVM host) it stays in the preferences. */
    @Synchronized
    fun getSecretKey(): SecretKey {
        try {
            val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (store.getKey(KEY_ALIAS, null) as SecretKey?)?.let { return it }
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            generator.init(android.security.keystore.KeyGenParameterSpec.Builder(KEY_ALIAS,
                android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE).build())
            return generator.generateKey()
        } catch (e: KeyStoreException) {
            prefs.getString("key", null)?.let { return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES") }
            val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            prefs.edit().putString("key", Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
            return key
        }
    }

    // --- pipeline --- (link-download helpers of MediaJobContinuation kind 2)

    /** Refuses a hop that is not plain http(s) with a host: only those are fetched. */
    fun checkResolvable(uri: java.net.URI) {
        val scheme = uri.scheme?.lowercase()
        if ((scheme != "http" && scheme != "https") || uri.host.isNullOrBlank()) {
            throw app.media2.MediaException("媒体链接不是可下载的网址。", "unsupported_url")
        }
    }

    /** The media type read from the file's first bytes (not from the server's header). */
    fun detectMedia(file: java.io.File): String {
        val head = ByteArray(16)
        val n = file.inputStream().use { it.read(head) }
        fun at(offset: Int, text: String) = n >= offset + text.length &&
            String(head, offset, text.length, Charsets.ISO_8859_1) == text
        val b0 = head[0].toInt() and 0xff
        val b1 = head[1].toInt() and 0xff
        return when {
            n >= 3 && b0 == 0xFF && b1 == 0xD8 && (head[2].toInt() and 0xff) == 0xFF -> "image/jpeg"
            at(0, "\u0089PNG") -> "image/png"
            at(0, "RIFF") && at(8, "WEBP") -> "image/webp"
            at(0, "RIFF") && at(8, "WAVE") -> "audio/wav"
            at(0, "GIF8") -> "image/gif"
            at(0, "fLaC") -> "audio/flac"
            at(4, "ftypM4A") -> "audio/mp4"
            at(4, "ftyp") -> "video/mp4"
            at(0, "ID3") || (n >= 2 && b0 == 0xFF && (b1 and 0xE0) == 0xE0) -> "audio/mpeg"
            else -> "application/octet-stream"
        }
    }

    /** A display name fit for a file name: path separators and reserved characters become "_", at most 80 characters. */
    fun cleanDisplayName(name: String): String =
        name.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim().take(80)

    /** A file in [dir] named base.ext, or base (n).ext for the first n not taken. */
    fun uniqueFile(dir: java.io.File, base: String, ext: String): java.io.File {
        var file = java.io.File(dir, "$base.$ext")
        var n = 2
        while (file.exists()) file = java.io.File(dir, "$base ($n).$ext").also { n++ }
        return file
    }

    private companion object {
        const val KEY_ALIAS = "shuimingyin_tokens"
    }

    // --- container --- (cloud media, kind 7: the cloud functions over the AuthClient in [client])

    /**
     * Calls the cloud function [call] names under "function" (the key is taken out of the body): the
     * session's device id and access token go with the body. Gives the reply when it says ok; a
     * failed status or an ok false becomes a SyncException with the server's message and code.
     */
    suspend fun callCloudFunction(call: JSONObject): JSONObject {
        val function = call.remove("function") as String
        val session = (client as AuthClient).ensureSession()
        call.put("deviceID", session.deviceId).put("accessToken", session.accessToken)
            .put("deviceName", (Build.MANUFACTURER + " " + Build.MODEL).trim())
        val (status, body) = httpRequest(
            "/v1/functions/$function", body = call, accessToken = session.accessToken,
            connectTimeoutMs = 25000, readTimeoutMs = 120000,
        )
        val root = runCatching { ResponseParser.parseResponse(body) }.getOrNull()
        if (status !in 200..299 || root == null) {
            throw SyncException(ResponseParser.errorMessage(status, body, "云端服务尚未部署，请完成 CloudBase 配置。"), "http_$status")
        }
        if (!root.optBoolean("ok")) {
            throw SyncException(root.optString("message", "云端处理未能完成，请稍后重试。"), root.optString("error", "cloud_rejected"))
        }
        return root
    }

    /** The share link (or text holding it) resolved by the link-parser function: media URLs, title, cover. */
    suspend fun resolveShareLink(url: String): CloudMediaResult {
        val requestId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
        val root = callCloudFunction(
            JSONObject().put("function", "shuimingyin-link-parser").put("requestID", requestId).put("shareText", url.trim())
        )
        val urls = root.optJSONArray("mediaUrls")
        val mediaUrls = (0 until (urls?.length() ?: 0)).map { urls!!.getString(it) }
        return CloudMediaResult(requestId, null, mediaUrls, optStringOrNull(root, "title"), optStringOrNull(root, "coverUrl"),
            responseInteger(root), null, 0x42)
    }

    /** A portrait (read as JPEG by [readBytes]) made into an ID photo of the configuration's spec, background and options. */
    suspend fun createIdPhoto(uri: Uri, session: WorkspaceConfiguration): CloudMediaResult {
        val portrait = readBytes(uri)
        val requestId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
        val root = callCloudFunction(
            JSONObject().put("function", "shuimingyin-id-photo").put("requestID", requestId)
                .put("imageBase64", Base64.encodeToString(portrait, Base64.NO_WRAP))
                .put("specId", session.idPhotoSpecId).put("mode", session.idPhotoMode)
                .put("background", session.idPhotoBackground).put("render", session.idPhotoRender)
                .put("dpi", session.idPhotoDpi).put("hd", session.idPhotoHd).put("beauty", session.idPhotoBeauty)
        )
        val image = optStringOrNull(root, "imageBase64")
            ?: throw SyncException("证件照服务器返回了无法识别的数据。", "invalid_response")
        return CloudMediaResult(requestId, Base64.decode(image, Base64.DEFAULT), emptyList<String>(), null, null,
            responseInteger(root), optStringOrNull(root, "pixelSize"), 0x1C)
    }

    /** The picked portrait as JPEG bytes (ImageProcessingCoroutine kind 1: long side at most 2400, 128 B to 5 MB). */
    suspend fun readBytes(uri: Uri): ByteArray =
        withContext(Dispatchers.IO, ImageProcessingCoroutine(this, uri, null, 1) as suspend CoroutineScope.() -> ByteArray)

    // --- cloud --- (link downloads, kind 8: over the kind-7 toolkit in [client])

    /**
     * The share link (or text holding it) resolved by the link parser, and each of its media URLs
     * downloaded (MediaJobContinuation kind 2: checked hops, progress, the type read from the file)
     * into a directory of its own under cache/link-media. Progress runs from 0.1 to 1 over the items,
     * labelled item i of n; a download that fails is tried once more before the failure is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun resolveLinks(shareText: String, callback: (Float, String) -> Unit): List<LinkDownload> {
        callback(0.05f, "正在解析链接")
        val resolved = (client as MediaToolkit).resolveShareLink(shareText)
        val urls = resolved.mediaUrls
        if (urls.isEmpty()) throw MediaException("链接中没有找到可下载的媒体。", "no_media")
        val directory = java.io.File(source.cacheDir, "link-media/" + UUID.randomUUID()).apply { mkdirs() }
        val progressStart = 0.1f
        val progressEnd = 1.0f
        val total = urls.size
        val downloads = ArrayList<LinkDownload>()
        for ((index, url) in urls.withIndex()) {
            val onProgress = IndexedProgressCallback(callback, progressStart + (progressEnd - progressStart) * index / total,
                (progressEnd - progressStart) / total, index, urls) as (Float) -> Unit
            val name = resolved.title?.let { if (total == 1) it else "$it ${index + 1}" }
            var retries = 0
            while (true) {
                try {
                    downloads.add(download(url, directory, index, name, null, onProgress))
                    break
                } catch (e: java.io.IOException) {
                    if (++retries > 1) throw e
                }
            }
        }
        return downloads
    }

    /**
     * One media item from the first of its providers that delivers it (arguments in the order of
     * MediaJobContinuation kind 2): [sources] is the primary address, then the fallback ones; the
     * progress label tells the primary download from a fallback one. The last failure is thrown
     * when none delivers.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun downloadFromProviders(sources: List<String>, directory: java.io.File, index: Int, targetName: String?,
                                      referer: String?, callback: (Float, String) -> Unit): LinkDownload {
        var failure: Exception? = null
        for ((attempt, sourceUrl) in sources.withIndex()) {
            try {
                return download(sourceUrl, directory, index, targetName, referer, MediaProgressCallback(callback, attempt) as (Float) -> Unit)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        }
        throw failure ?: MediaException("链接中没有找到可下载的媒体。", "no_media")
    }

    /** MediaJobContinuation kind 2 on the IO dispatcher; a file whose type is not recognised as media is deleted and refused. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun download(url: String, directory: java.io.File, index: Int, name: String?, referer: String?,
                                 onProgress: (Float) -> Unit): LinkDownload {
        val download = withContext(Dispatchers.IO, app.media2.MediaJobContinuation(url, this, directory, index, name, referer, onProgress, null)
            as suspend CoroutineScope.() -> LinkDownload)
        val verified = download.mimeType != "application/octet-stream"
        if (!verified) {
            download.file.delete()
            throw MediaException("链接返回的不是可识别的媒体文件。", "unknown_media")
        }
        return download
    }
}
