package app.media

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.data.AuthTokens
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
 * and link-download members come with their callers (issue 10).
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
}
