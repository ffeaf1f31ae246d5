/*
 * Implements a phone-number account client and, in the same class, a WebVTT subtitle. The
 * constructor used decides which role an instance plays and what the untyped fields host, state
 * and cache hold. In the account role, host is the MediaToolkit store, state a Mutex and cache the
 * current AuthTokens. The public flows check input with the companion helpers, post JSON through
 * request, store the returned tokens with saveSession and then load the profile. In the subtitle
 * role, host is the cue list, state the start/end pairs and cache their sorted times, which the
 * Subtitle overrides read.
 */
package app.auth

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.metrics.LogSessionId
import android.opengl.GLES20
import android.os.Handler
import android.os.PersistableBundle
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.xiaofang.shuimingyin.android.R
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import java.util.regex.Pattern
import java.util.zip.Adler32
import javax.crypto.Cipher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import app.media.MediaToolkit
import app.data.AuthTokens
import app.data.AuthenticatedContext
import app.data.SyncException
import app.data.UserProfile
import app.data.VerificationChallenge
import app.data.ResponseParser.errorMessage
import app.data.httpRequest
import app.data.ResponseParser.parseResponse as parseBody

class AuthClient : Subtitle {
    /**
     * Set by each constructor: 10 for the cue constructor, 12 for the MediaToolkit constructor,
     * and the caller's value otherwise; nothing in this class reads it.
     */
    @JvmField
    val kind: Int
    /**
     * The MediaToolkit store in the account role, or the unmodifiable cue list in the subtitle
     * role; every method casts it to the type its role expects, so calling a method of the other
     * role fails with a ClassCastException.
     */
    @JvmField
    var host: Any? = null
    /**
     * The Mutex that serialises token access in the account role, or the unsorted start/end pair
     * array in the subtitle role.
     */
    @JvmField
    var state: Any? = null
    /**
     * The AuthTokens in memory (null when signed out) in the account role, or the sorted event
     * times in the subtitle role.
     */
    @JvmField
    var cache: Any? = null

    constructor(operatorCount: Int, suggestionTypePattern: Boolean) {
        this.kind = operatorCount
    }

    constructor(operatorCount: Int, policy: Any?) {
        this.kind = operatorCount
        this.host = policy
    }

    constructor(value: Any?, type: Any?, token: Any?, operatorCount: Int) {
        this.kind = operatorCount
        this.host = value
        this.state = type
        this.cache = token
    }

    /**
     * Copies the list before wrapping it, so later changes to the caller's ArrayList do not reach
     * this subtitle.
     */
    constructor(event: ArrayList<WebvttCueInfo>) {
        this.kind = 10
        this.host = Collections.unmodifiableList(ArrayList(event))
        // Cue i keeps its start at index 2i and its end at 2i+1; getCues depends on this pairing.
        this.state = LongArray(event.size * 2)
        var i = 0
        while (i < event.size) {
            val lArr = this.state as LongArray
            val i2 = i * 2
            lArr[i2] = event[i].startTimeUs
            lArr[i2 + 1] = event[i].endTimeUs
            i += 1
        }
        // Sorts a copy rather than the pair array itself, because sorting in place would break the
        // start/end pairs. For example, cues (1000,2000) and (1500,3000) give state
        // [1000,2000,1500,3000] and cache [1000,1500,2000,3000].
        val copyOf = (this.state as LongArray).copyOf()
        this.cache = copyOf
        copyOf.sort()
    }

    /**
     * Account role: cache starts null and is filled from storage on demand by ensureSession or
     * restoreSession.
     */
    constructor(context: MediaToolkit) {
        this.kind = 12
        this.host = context
        val streamBuilder = Mutex()
        this.state = streamBuilder
    }

    /**
     * Sends one HTTP call and returns the parsed JSON on any 2xx status; every other outcome ends
     * in a SyncException whose code is the server's error string.
     */
    suspend fun request(
        path: String,
        method: String = "POST",
        body: JSONObject? = null,
        accessToken: String? = null
    ): JSONObject {
        val (status, bytes) = httpRequest(path, method, body, accessToken)
        if (status in 200..299) {
            try {
                return parseBody(bytes)
            } catch (e: JSONException) {
                // A 2xx body that is not valid JSON is reported as invalid_response instead of
                // letting the JSONException escape.
                throw SyncException("服务器返回了无法识别的响应。", "invalid_response")
            }
        }
        // An error body may not be JSON; runCatching turns that into null so the status fallback
        // below applies.
        val parsed = runCatching { parseBody(bytes) }.getOrNull()
        var error = parsed?.optString("error") ?: ""
        if (error.isBlank()) {
            // With no error field, the code becomes the status, e.g. a bare 503 gives "http_503",
            // which goes to the else branch.
            error = "http_$status"
        }
        // Several server codes share one user message, but the thrown code stays the raw server
        // value. Unknown codes get their text from errorMessage with a fixed default.
        val message = when (error) {
            "rate_limit_exceeded" -> "验证码发送过于频繁，请至少等待 60 秒后再试。"
            "phone_number_already_exists" -> "该手机号已注册，请直接登录。"
            "invalid_password" -> "密码必须至少 8 位，并包含至少一个英文字母和一个数字。"
            "weak_password" -> "密码必须至少 8 位，并包含至少一个英文字母和一个数字。"
            "user_not_found" -> "该手机号尚未注册。"
            "resource_exhausted" -> "验证码发送过于频繁，请至少等待 60 秒后再试。"
            "invalid_verification_code" -> "验证码不正确或已经失效。"
            "captcha_required" -> "发送过于频繁，CloudBase 要求完成额外人机验证。请稍后再试。"
            "user_already_exists" -> "该手机号已注册，请直接登录。"
            "username_already_exists" -> "该手机号已注册，请直接登录。"
            "verification_expired" -> "验证码不正确或已经失效。"
            else -> errorMessage(status, bytes, "账户服务尚未部署。")
        }
        throw SyncException(message, error)
    }

    /**
     * Needs the verification token from verifyCode. The username is derived from the normalised
     * number, so signIn with the same phone finds the same account.
     */
    suspend fun signUp(phone: String, token: String, password: String): UserProfile {
        val phoneNumber = normalizePhone(phone)
        val scanningPayload = JSONObject().put("phone_number", phoneNumber).put("verification_token", token).put("username", usernameFromPhone(phoneNumber)).put("password", validatePassword(password))
        val scanResult = request("/auth/v1/signup", body = scanningPayload)
        // The tokens must be saved before loadUser, because getUser reads them from cache.
        saveSession(parseSession(scanResult))
        return loadUser()
    }

    /**
     * The password is run through validatePassword here too, so the same wrapped form sent at
     * sign-up is what the server compares.
     */
    suspend fun signIn(phone: String, password: String): UserProfile {
        val phoneNumber = normalizePhone(phone)
        val scanningPayload = JSONObject().put("username", usernameFromPhone(phoneNumber)).put("password", validatePassword(password))
        val scanResult = request("/auth/v1/signin", body = scanningPayload)
        saveSession(parseSession(scanResult))
        return loadUser()
    }

    suspend fun sendVerificationCode(phone: String, existingUser: Boolean): VerificationChallenge {
        val phoneNumber = normalizePhone(phone)
        // "USER" is sent when existingUser is true and "ANY" otherwise; is_user stays null when
        // the response omits it or sets it to JSON null.
        val scanningPayload = JSONObject().put("phone_number", phoneNumber).put("target", if (existingUser) "USER" else "ANY")
        val outcome = request("/auth/v1/verification", body = scanningPayload)
        val verificationId = outcome.getString("verification_id")
        val expiresIn = outcome.getInt("expires_in")
        val isUser = if (outcome.has("is_user") && !outcome.isNull("is_user")) outcome.getBoolean("is_user") else null
        return VerificationChallenge(verificationId, expiresIn, isUser)
    }

    suspend fun verifyCode(verificationId: String, code: String): String {
        val code2 = code.trim()
        // Accepts exactly six ASCII digits after trimming, e.g. " 123456 " passes and "12345" or
        // "12a456" fails before any request is sent.
        val mCompile = Pattern.compile("^[0-9]{6}$")
        if (!mCompile.matcher(code2).matches()) {
            throw SyncException("请输入短信中的 6 位验证码。", "invalid_verification_code")
        }
        val scanningPayload = JSONObject().put("verification_id", verificationId).put("verification_code", code2)
        val result = request("/auth/v1/verification/verify", body = scanningPayload)
        return result.getString("verification_token")
    }

    /**
     * Takes the token returned by verifyCode; no phone number is involved, and the tokens are
     * stored before the profile is loaded.
     */
    suspend fun signInWithOtp(verificationToken: String): UserProfile {
        val scanningPayload = JSONObject().put("verification_token", verificationToken)
        val scanResult = request("/auth/v1/signin", body = scanningPayload)
        saveSession(parseSession(scanResult))
        return loadUser()
    }

    /**
     * The reset sends the wrapped new password, then signs in with the raw value. signIn wraps it
     * again, so both calls send the same string.
     */
    suspend fun resetPassword(phone: String, verificationToken: String, newPassword: String): UserProfile {
        val phoneNumber = normalizePhone(phone)
        val scanningPayload = JSONObject().put("phone_number", phoneNumber).put("new_password", validatePassword(newPassword)).put("verification_token", verificationToken)
        request("/auth/v1/reset", body = scanningPayload)
        return signIn(phone, newPassword)
    }

    /**
     * Returns an access token context, refreshing the stored tokens when they expire within a minute.
     */
    suspend fun ensureSession(): AuthenticatedContext = (state as Mutex).withLock {
        val store = host as MediaToolkit
        // Uses tokens in memory first and falls back to storage; not finding either is reported as
        // not signed in.
        var getOrCreateKey = cache as AuthTokens?
        if (getOrCreateKey == null) {
            val stored = store.readTokens()
            if (stored != null) {
                cache = stored
            }
            getOrCreateKey = stored ?: throw SyncException("当前未登录。", "not_signed_in")
        }
        // Refreshes when fewer than 60 s of validity remain. Example: expiresIn 7200, issued at T,
        // now T+7,150,000 ms gives 7,200,000 − 7,150,000 = 50,000 < 60,000, so it refreshes.
        if (getOrCreateKey.expiresIn * 1000L + getOrCreateKey.issuedAtMs - System.currentTimeMillis() < 60000L) {
            // Called while the lock is held; refreshSession takes no lock itself, because the
            // coroutine Mutex is not reentrant and would suspend forever on a second lock.
            refreshSession()
            getOrCreateKey = (cache as AuthTokens?)
                ?: throw SyncException("当前未登录。", "not_signed_in")
        }
        AuthenticatedContext(getOrCreateKey.accessToken, getOrCreateKey.subject, store.getDeviceId())
    }

    /**
     * Does not lock, so callers must hold the Mutex or accept a race; on success saveSession
     * replaces both the stored and in-memory tokens.
     */
    suspend fun refreshSession() {
        val getOrCreateKey = (this.cache as AuthTokens?)
            ?: throw SyncException("当前未登录。", "not_signed_in")
        val scanningPayload = JSONObject().put("client_id", "YOUR_CLIENT_ID").put("grant_type", "refresh_token").put("refresh_token", getOrCreateKey.refreshToken)
        val result = request("/auth/v1/token", body = scanningPayload)
        saveSession(parseSession(result))
    }

    /**
     * Locked wrapper around getUser for callers outside the lock; code already holding the Mutex
     * must call getUser directly.
     */
    suspend fun loadUser(): UserProfile = (state as Mutex).withLock {
        getUser()
    }

    /**
     * Requires tokens in cache. A response without "sub" throws JSONException from getString, not
     * a SyncException.
     */
    suspend fun getUser(): UserProfile {
        val getOrCreateKey = (this.cache as AuthTokens?)
            ?: throw SyncException("当前未登录。", "not_signed_in")
        val result = request("/auth/v1/user/me", "GET", accessToken = getOrCreateKey.accessToken)
        val value = result.getString("sub")
        val value2 = optStringOrNull(result, "username")
        val value3 = optStringOrNull(result, "phone_number")
        val value4 = optStringOrNull(result, "status")
        val out = if (result.has("has_password") && !result.isNull("has_password")) result.getBoolean("has_password") else null
        return UserProfile(value, value2, value3, value4, out)
    }

    /**
     * Loads the stored tokens and fetches the user; on failure refreshes once, and clears the stored tokens if that fails too.
     */
    suspend fun restoreSession(): UserProfile? = (state as Mutex).withLock {
        // Without stored tokens it returns null and leaves cache untouched.
        val tokens = (host as MediaToolkit).readTokens() ?: return@withLock null
        cache = tokens
        // The first failure may be an expired access token, so one refresh and one more fetch are
        // tried before giving up.
        var outcome = runCatching { getUser() }
        if (outcome.exceptionOrNull() != null) {
            outcome = runCatching {
                refreshSession()
                getUser()
            }
        }
        if (outcome.exceptionOrNull() != null) {
            // After two failures the session is treated as unusable: memory and the stored
            // "tokens" entry are both cleared, and callers get null rather than an exception.
            cache = null
            ((host as MediaToolkit).prefs as SharedPreferences).edit().remove("tokens").commit()
            null
        } else {
            outcome.getOrNull()
        }
    }

    /**
     * The remote sign-out is best effort: its failure is ignored, and the local tokens are always
     * cleared afterwards.
     */
    suspend fun signOutRemote() {
        (state as Mutex).withLock {
            val getOrCreateKey = cache as AuthTokens?
            if (getOrCreateKey != null) {
                runCatching {
                    request("/auth/v1/user/signout", body = JSONObject(), accessToken = getOrCreateKey.accessToken)
                }
            }
            this.cache = null
            ((host as MediaToolkit).prefs as SharedPreferences).edit().remove("tokens").commit()
        }
    }

    /**
     * ensureSession may refresh first. The new password is validated and wrapped once and sent as
     * both new and confirm values.
     */
    suspend fun changePassword(newPassword: String, verifyCode: String) {
        val scanningPayload = ensureSession()
        val newPassword2 = validatePassword(newPassword)
        val updatePayload = JSONObject().put("new_password", newPassword2).put("confirm_password", newPassword2).put("verify_code", verifyCode)
        request("/auth/v1/user/password", "PATCH", updatePayload, scanningPayload.accessToken)
    }

    /**
     * Needs a valid session; ensureSession supplies the access token, refreshing it when close to
     * expiry.
     */
    suspend fun reauthenticate() {
        val session = ensureSession()
        val scanningPayload = JSONObject().put("verify_opt", "phone_code")
        request("/auth/v1/user/reauthenticate", body = scanningPayload, accessToken = session.accessToken)
    }

    /**
     * The code is URL-encoded into the query. Local tokens are cleared only after the DELETE
     * succeeds; if request throws, the session remains.
     */
    suspend fun deleteAccount(verifyCode: String) {
        val session = ensureSession()
        val path = "/auth/v1/user/me?verify_code=" + URLEncoder.encode(verifyCode, "UTF-8")
        request(path, "DELETE", accessToken = session.accessToken)
        (state as Mutex).withLock {
            this.cache = null
            ((host as MediaToolkit).prefs as SharedPreferences).edit().remove("tokens").commit()
        }
    }

    /**
     * Persists the tokens as encrypted JSON under "tokens" and only then replaces cache, so memory
     * never holds tokens that failed to save.
     */
    fun saveSession(auth: AuthTokens) {
        val store = host as MediaToolkit
        val dataTypeEdit = JSONObject().put("token_type", auth.tokenType).put("access_token", auth.accessToken).put("refresh_token", auth.refreshToken).put("expires_in", auth.expiresIn).put("sub", auth.subject).put("issued_at_ms", auth.issuedAtMs).toString()
        val bytes = dataTypeEdit.encodeToByteArray()
        // Initialising GCM for encryption without parameters lets the cipher generate a fresh IV,
        // which is read back through instance.iv.
        val instance = Cipher.getInstance("AES/GCM/NoPadding")
        instance.init(Cipher.ENCRYPT_MODE, store.getSecretKey())
        // getOutputSize covers the ciphertext plus the GCM tag. With a 12-byte IV and a 16-byte
        // tag, 200 bytes of JSON would take 4 + 12 + 216 = 232 bytes.
        val headerSize = instance.iv.size + 4
        // Layout: IV length, IV, then the ciphertext.
        val payload = ByteBuffer.allocate(instance.getOutputSize(bytes.size) + headerSize).putInt(instance.iv.size)
            .put(instance.iv).put(instance.doFinal(bytes)).array()
        val encoded = Base64.encodeToString(payload, Base64.NO_WRAP)
        // commit writes synchronously and reports failure, which becomes an exception before cache
        // is updated.
        if (!(store.prefs as SharedPreferences).edit().putString("tokens", encoded).commit()) {
            throw IllegalStateException("无法安全保存登录状态。")
        }
        this.cache = auth
    }

    /**
     * Finds the first sorted time strictly after timeUs. With cache [1000,1500,2000,3000], timeUs
     * 1500 gives index 2 (2000), and timeUs 3000 gives 4, which is past the end, so -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = cache as LongArray
        val index = Util.binarySearchCeil(times, timeUs, false, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Valid indices are 0 until getEventTimeCount; anything else fails the argument checks.
     */
    override fun getEventTime(index: Int): Long {
        val times = cache as LongArray
        Assertions.checkArgument(index >= 0)
        Assertions.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * A cue is active when start ≤ timeUs < end. With the pairs above, timeUs 1500 returns both
     * cues, and timeUs 2000 returns only the second, because the first ends at 2000.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        val cueInfos = host as List<*>
        val cues = ArrayList<Cue>()
        val unpositioned = ArrayList<WebvttCueInfo>()
        for (index in cueInfos.indices) {
            val times = state as LongArray
            var position = index * 2
            if (times[position] <= timeUs) {
                position++
                if (timeUs < times[position]) {
                    val info = cueInfos[index] as WebvttCueInfo
                    val cue = info.cue
                    // Cues with line DIMEN_UNSET are collected separately and given positions
                    // below instead of being added as they are.
                    if (cue.line == -3.4028235E38f) {
                        unpositioned.add(info)
                    } else {
                        cues.add(cue)
                    }
                }
            }
        }
        // Collections.sort is stable, so unpositioned cues with equal start times keep their list
        // order.
        Collections.sort(unpositioned, compareBy { it.startTimeUs })
        for (index in unpositioned.indices) {
            val builder = unpositioned[index].cue.buildUpon()
            // After sorting, the unpositioned cues get line -1, -2, -3 and so on in order, each
            // with line type 1 (LINE_TYPE_NUMBER).
            builder.setLine((-1 - index).toFloat(), 1)
            cues.add(builder.build())
        }
        return cues
    }

    /**
     * Twice the number of cues, because each cue adds both its start and its end time.
     */
    override fun getEventTimeCount(): Int {
        return (cache as LongArray).size
    }

    companion object {
        /**
         * Checks the password rules and returns the password wrapped in a fixed prefix and suffix.
         */
        @JvmStatic
        fun validatePassword(value: String): String {
            // Length is counted in UTF-16 chars before the character checks.
            if (value.length < 8) {
                throw SyncException("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。", "invalid_password")
            }
            var ascii = true
            for (i in value) {
                // Only printable ASCII from '!' to '~' is allowed, so spaces and non-ASCII letters
                // fail, e.g. "pass word1".
                if (i.code !in 33..126) {
                    ascii = false
                    break
                }
            }
            if (!ascii) {
                throw SyncException("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。", "invalid_password")
            }
            var letter = false
            for (i in value) {
                // Requires at least one ASCII letter, A–Z or a–z.
                if (i.code in 65..90 || i.code in 97..122) {
                    letter = true
                    break
                }
            }
            if (!letter) {
                throw SyncException("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。", "invalid_password")
            }
            for (i in value) {
                // The first digit found ends validation successfully; a password without any
                // digit, such as "abcdefgh", falls through to the exception.
                if (i.code in 48..57) {
                    return "Sm!" + value + "9#"
                }
            }
            throw SyncException("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。", "invalid_password")
        }

        @JvmStatic
        fun normalizePhone(value: String): String {
            val trimmed = value.trim()
            // A leading + or 00 is accepted only with the 86 country code, so a number with
            // another country prefix is rejected before the digits are examined.
            if (trimmed.startsWith("+") && !trimmed.startsWith("+86")) {
                throw SyncException("请输入有效的中国大陆 11 位手机号码。", "invalid_phone")
            }
            if (trimmed.startsWith("00") && !trimmed.startsWith("0086")) {
                throw SyncException("请输入有效的中国大陆 11 位手机号码。", "invalid_phone")
            }
            val digits = value.filter { it.isDigit() }
            var original = digits
            // Strips the country code only when exactly 11 digits remain. Example: "+86
            // 139-1234-5678" gives digits 8613912345678 (13 digits) and then 13912345678.
            if (digits.startsWith("0086") && digits.length == 15) {
                original = digits.substring(4)
            } else if (digits.startsWith("86") && digits.length == 13) {
                original = digits.substring(2)
            }
            // The result must be 11 digits starting with 1 and a second digit from 3 to 9.
            val mobile = java.util.regex.Pattern.compile("^1[3-9][0-9]{9}$")
            if (!mobile.matcher(original).matches()) {
                throw SyncException("请输入有效的中国大陆 11 位手机号码。", "invalid_phone")
            }
            // Returns the form "+86 " followed by 11 digits; signUp, sendVerificationCode and
            // resetPassword send this string.
            return "+86 $original"
        }

        @JvmStatic
        fun parseSession(obj: JSONObject): AuthTokens {
            val a = obj.getString("token_type")
            val a2 = obj.getString("access_token")
            val a3 = obj.getString("refresh_token")
            val a4 = obj.getInt("expires_in")
            val a5 = obj.getString("sub")
            val a6 = System.currentTimeMillis()
            return AuthTokens(a, a2, a3, a4, a5, a6)
        }

        /**
         * Keeps the last 11 digits, so "+86 13912345678" becomes "p_13912345678", with the country
         * code dropped.
         */
        @JvmStatic
        fun usernameFromPhone(value: String): String {
            return "p_" + value.filter { it.isDigit() }.takeLast(11)
        }
    }
}
