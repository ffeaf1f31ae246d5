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

    private companion object {
        const val KEY_ALIAS = "shuimingyin_tokens"
    }
}
