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
import app.widget.gg
import app.media.MediaToolkit
import app.data.AuthTokens
import app.data.AuthenticatedContext
import app.data.SyncException
import app.data.UserProfile
import app.data.VerificationChallenge
import app.data.errorMessage
import app.data.httpRequest
import app.data.parseBody

/**
 * kind is set by each constructor and decides what host, state and cache hold. Every method casts
 * these fields without checking, so a method only works on an instance built by the constructor
 * that matches its kind.
 */
class AuthClient : t8.a_2, z6.b_2, u5.e_2, e6.c0_2, i4.n0_2, i4.o0_2, i6.k_2, i6.l_2, o8.p_2 {
    @JvmField
    val kind: Int
    @JvmField
    var host: Any? = null
    @JvmField
    var state: Any? = null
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

    constructor(operatorCount: Int) {
        this.kind = operatorCount
        this.host = HashMap<String, String>()
        this.state = HashMap<String, String>()
        this.cache = when (operatorCount) {
            2 -> {
                b8.b0_2.c
            }
            else -> {
                g_2.c
            }
        }
    }

    constructor(c: String, operatorCount: Int) {
        this.kind = operatorCount
        when (operatorCount) {
            14 -> {
                val s = b4.w_2()
                s.n = b4.r0_2.l("video/mp2t")
                s.o = b4.r0_2.l(c)
                this.host = b4.x_2(s)
            }
            23 -> {
                val head = j8.e_2(0, false)
                this.state = head
                this.cache = head
                this.host = c
            }
            else -> {
                val kk = com.google.android.gms.internal.play_billing.k_2()
                this.state = kk
                this.cache = kk
                this.host = c
            }
        }
    }

    /**
     * Cue times are stored in pairs: state[2i] is the start and state[2i+1] the end of cue i.
     * cache is a sorted copy of all of them. For example, cues [0,5] and [3,8] give state
     * [0,5,3,8] and cache [0,3,5,8].
     */
    constructor(event: ArrayList<d6.d_2>) {
        this.kind = 10
        this.host = Collections.unmodifiableList(ArrayList(event))
        this.state = LongArray(event.size * 2)
        var i = 0
        while (i < event.size) {
            val lArr = this.state as LongArray
            val i2 = i * 2
            lArr[i2] = event[i].b
            lArr[i2 + 1] = event[i].c
            i += 1
        }
        val copyOf = (this.state as LongArray).copyOf()
        this.cache = copyOf
        copyOf.sort()
    }

    constructor(player: m6.w_2) {
        this.kind = 27
        this.host = player
        this.state = gg(5)
        this.cache = ArrayList<View>()
    }

    constructor(context: Context) {
        this.kind = 16
        this.host = context
        this.state = e4.l0_2()
    }

    constructor(c: MediaToolkit, long9: i4.p0_2, p0: i4.p0_2, p1: i4.z1_2) {
        this.kind = 15
        // long9 and p0 must be different objects, since a link to itself would form a loop.
        b8.m9_2.g(long9 !== p0, "Creating a self loop in the chain: %s", long9)
        this.host = long9
        this.state = e6.f0_2(c, p0, p1)
        this.cache = p1
    }

    constructor(key: View) {
        this.kind = 28
        this.host = key
        this.state = n8_2.a(d0.m_2(11, this))
        this.cache = k3.m_2(key)
    }

    constructor(viewHolder: j1.b_2) {
        this.kind = 19
        this.cache = viewHolder
        this.host = androidx.lifecycle.d0_2(22, this)
    }

    constructor(context: Context, obj: TypedArray) {
        this.kind = 24
        this.host = context
        this.state = obj
    }

    /**
     * Builds matching breakpoints: inputTimes holds each speed change time, outputTimes the output
     * time at that point, and speeds the speed from there on. Both time arrays start at 0 and
     * double when full, then are trimmed to the used count at the end.
     */
    constructor(speedProvider: c4.x_2) {
        this.kind = 13
        var outputTimes = LongArray(32)
        var inputTimes = LongArray(32)
        val speeds = ArrayList<Float>()
        var speed = speedProvider.b(0L)
        var outputCount = 0
        if (outputCount == outputTimes.size) {
            outputTimes = outputTimes.copyOf(outputCount * 2)
        }
        outputTimes[outputCount++] = 0L
        var inputCount = 0
        if (inputCount == inputTimes.size) {
            inputTimes = inputTimes.copyOf(inputCount * 2)
        }
        inputTimes[inputCount++] = 0L
        speeds.add(speed)
        var nextChangeTime = speedProvider.a(0L)
        b8.m9_2.n(speed > 0.0f)
        var lastChangeTime = 0L
        var outputTime = 0L
        // The loop ends when the provider returns this sentinel. The checks inside require change
        // times to strictly increase and every speed to be positive.
        while (nextChangeTime != -9223372036854775807L) {
            b8.m9_2.n(nextChangeTime > lastChangeTime)
            b8.m9_2.n(speed > 0.0f)
            outputTime += e4.t0_2.w(speed, nextChangeTime - lastChangeTime)
            speed = speedProvider.b(nextChangeTime)
            if (outputCount == outputTimes.size) {
                outputTimes = outputTimes.copyOf(outputCount * 2)
            }
            outputTimes[outputCount++] = outputTime
            if (inputCount == inputTimes.size) {
                inputTimes = inputTimes.copyOf(inputCount * 2)
            }
            inputTimes[inputCount++] = nextChangeTime
            speeds.add(speed)
            val following = speedProvider.a(nextChangeTime)
            lastChangeTime = nextChangeTime
            nextChangeTime = following
        }
        this.host = outputTimes.copyOf(outputCount)
        this.state = inputTimes.copyOf(inputCount)
        this.cache = speeds.toFloatArray()
    }

    /**
     * The chain holds the given processors, followed by the silence processor and then the sonic
     * processor in the last two slots, n + 2 entries in all.
     */
    constructor(processors: Array<c4.n_2>) {
        this.kind = 26
        val silenceProcessor = l4.u0_2()
        val sonicProcessor = c4.v_2(false)
        val chain = arrayOfNulls<c4.n_2>(processors.size + 2)
        this.host = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        this.state = silenceProcessor
        this.cache = sonicProcessor
        chain[processors.size] = silenceProcessor
        chain[processors.size + 1] = sonicProcessor
    }

    constructor(context: MediaToolkit) {
        this.kind = 12
        this.host = context
        val streamBuilder = Mutex()
        this.state = streamBuilder
    }

    constructor(adapter: l4.f0_2) {
        this.kind = 25
        this.cache = adapter
        val outer1 = e4.t0_2.k(null) as Handler
        this.host = outer1
        val key = l4.e0_2(this)
        this.state = key
        adapter.a.registerStreamEventCallback(j4.z_2(1, outer1), key)
    }

    constructor(keyStorage: j4.g_2, p1: k4.k_2) {
        this.kind = 20
        this.cache = keyStorage
        this.host = HashMap<kotlin.Any, kotlin.Any>()
        this.state = p1
    }

    constructor(dialog: j6.u, detector: View, detectorView: ViewGroup) {
        this.kind = 22
        this.cache = dialog
        this.host = detector
        this.state = detectorView
    }

    constructor(context: j4.a0_2, obj: Context) {
        this.kind = 21
        this.cache = context
        // Held weakly so this listener does not keep the context alive.
        this.host = WeakReference(obj)
        val key = j4.y_2(this)
        this.state = key
        val adapter = context.v.a(context.t, null)
        obj.registerDeviceIdChangeListener(j4.z_2(0, adapter), key)
    }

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
                // A 2xx response whose body is not JSON is reported as invalid_response rather
                // than a raw JSONException.
                throw SyncException("服务器返回了无法识别的响应。", "invalid_response")
            }
        }
        // Error bodies may not be JSON, so a parse failure here is ignored. With no usable "error"
        // field the code becomes "http_<status>", for example "http_404", which falls through to
        // errorMessage.
        val parsed = runCatching { parseBody(bytes) }.getOrNull()
        var error = parsed?.optString("error") ?: ""
        if (error.isBlank()) {
            error = "http_$status"
        }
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
        // The second argument carries the server error code, or the http_ fallback, so callers can
        // branch on it instead of on the text.
        throw SyncException(message, error)
    }

    suspend fun signUp(phone: String, token: String, password: String): UserProfile {
        val phoneNumber = normalizePhone(phone)
        // Every path that sends a password runs it through validatePassword, so the server only
        // ever sees the wrapped form. Sign-up, sign-in, reset and change must all keep wrapping
        // the same way, or a password set through one path stops matching the others.
        val scanningPayload = JSONObject().put("phone_number", phoneNumber).put("verification_token", token).put("username", usernameFromPhone(phoneNumber)).put("password", validatePassword(password))
        val scanResult = request("/auth/v1/signup", body = scanningPayload)
        saveSession(parseSession(scanResult))
        return loadUser()
    }

    suspend fun signIn(phone: String, password: String): UserProfile {
        val phoneNumber = normalizePhone(phone)
        val scanningPayload = JSONObject().put("username", usernameFromPhone(phoneNumber)).put("password", validatePassword(password))
        val scanResult = request("/auth/v1/signin", body = scanningPayload)
        saveSession(parseSession(scanResult))
        return loadUser()
    }

    suspend fun sendVerificationCode(phone: String, existingUser: Boolean): VerificationChallenge {
        val phoneNumber = normalizePhone(phone)
        // existingUser true limits the code to registered numbers with "USER"; otherwise "ANY" is
        // sent.
        val scanningPayload = JSONObject().put("phone_number", phoneNumber).put("target", if (existingUser) "USER" else "ANY")
        val outcome = request("/auth/v1/verification", body = scanningPayload)
        val verificationId = outcome.getString("verification_id")
        val expiresIn = outcome.getInt("expires_in")
        // is_user stays null when the field is absent or JSON null, so null is distinct from
        // false.
        val isUser = if (outcome.has("is_user") && !outcome.isNull("is_user")) outcome.getBoolean("is_user") else null
        return VerificationChallenge(verificationId, expiresIn, isUser)
    }

    suspend fun verifyCode(verificationId: String, code: String): String {
        val code2 = code.trim()
        // After trimming, the code must be exactly six ASCII digits; anything else fails locally
        // without a request.
        val mCompile = Pattern.compile("^[0-9]{6}$")
        if (!mCompile.matcher(code2).matches()) {
            throw SyncException("请输入短信中的 6 位验证码。", "invalid_verification_code")
        }
        val scanningPayload = JSONObject().put("verification_id", verificationId).put("verification_code", code2)
        val result = request("/auth/v1/verification/verify", body = scanningPayload)
        return result.getString("verification_token")
    }

    /**
     * Same endpoint as password sign-in; the server tells the two apart by the body fields.
     */
    suspend fun signInWithOtp(verificationToken: String): UserProfile {
        val scanningPayload = JSONObject().put("verification_token", verificationToken)
        val scanResult = request("/auth/v1/signin", body = scanningPayload)
        saveSession(parseSession(scanResult))
        return loadUser()
    }

    suspend fun resetReset(phone: String, verificationToken: String, newPassword: String): UserProfile {
        val phoneNumber = normalizePhone(phone)
        val scanningPayload = JSONObject().put("phone_number", phoneNumber).put("new_password", validatePassword(newPassword)).put("verification_token", verificationToken)
        request("/auth/v1/reset", body = scanningPayload)
        // Signs in again with the raw phone and the new password, which signIn normalizes and
        // wraps once more; passing the already wrapped value would wrap it twice.
        return signIn(phone, newPassword)
    }

    /**
     * Returns an access token context, refreshing the stored tokens when they expire within a minute.
     */
    suspend fun ensureSession(): AuthenticatedContext = (state as Mutex).withLock {
        val store = host as MediaToolkit
        var getOrCreateKey = cache as AuthTokens?
        if (getOrCreateKey == null) {
            val stored = store.readTokens()
            if (stored != null) {
                cache = stored
            }
            getOrCreateKey = stored ?: throw SyncException("当前未登录。", "not_signed_in")
        }
        // Refreshes once less than 60 seconds of token life remain. expiresIn is in seconds and
        // issuedAtMs in milliseconds. For example, expiresIn 7200 gives a deadline of issuedAtMs +
        // 7,200,000 ms, so the refresh starts once now passes issuedAtMs + 7,140,000.
        if (getOrCreateKey.expiresIn * 1000L + getOrCreateKey.issuedAtMs - System.currentTimeMillis() < 60000L) {
            // This runs while the mutex is held. A kotlinx Mutex is not reentrant, so
            // refreshSession and the request it makes must never take the same lock themselves.
            refreshSession()
            getOrCreateKey = (cache as AuthTokens?)
                ?: throw SyncException("当前未登录。", "not_signed_in")
        }
        AuthenticatedContext(getOrCreateKey.accessToken, getOrCreateKey.subject, store.getDeviceId())
    }

    suspend fun refreshSession() {
        val getOrCreateKey = (this.cache as AuthTokens?)
            ?: throw SyncException("当前未登录。", "not_signed_in")
        val scanningPayload = JSONObject().put("client_id", "YOUR_CLIENT_ID").put("grant_type", "refresh_token").put("refresh_token", getOrCreateKey.refreshToken)
        val result = request("/auth/v1/token", body = scanningPayload)
        saveSession(parseSession(result))
    }

    suspend fun loadUser(): UserProfile = (state as Mutex).withLock {
        getUser()
    }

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
        val tokens = (host as MediaToolkit).readTokens() ?: return@withLock null
        cache = tokens
        // One retry only: if the stored access token fails, refresh and fetch once more.
        var outcome = runCatching { getUser() }
        if (outcome.exceptionOrNull() != null) {
            outcome = runCatching {
                refreshSession()
                getUser()
            }
        }
        // Every exception counts here, not only auth errors. When both attempts fail, the stored
        // tokens are removed from memory and storage, and null is returned instead of throwing.
        if (outcome.exceptionOrNull() != null) {
            cache = null
            ((host as MediaToolkit).prefs as SharedPreferences).edit().remove("tokens").commit()
            null
        } else {
            outcome.getOrNull()
        }
    }

    suspend fun signOutRemote() {
        (state as Mutex).withLock {
            val getOrCreateKey = cache as AuthTokens?
            if (getOrCreateKey != null) {
                // A failed remote sign-out is swallowed so the local tokens are cleared whatever
                // the network does.
                runCatching {
                    request("/auth/v1/user/signout", body = JSONObject(), accessToken = getOrCreateKey.accessToken)
                }
            }
            this.cache = null
            ((host as MediaToolkit).prefs as SharedPreferences).edit().remove("tokens").commit()
        }
    }

    suspend fun changePassword(newPassword: String, verifyCode: String) {
        val scanningPayload = ensureSession()
        val newPassword2 = validatePassword(newPassword)
        // Both password fields carry the same wrapped value.
        val updatePayload = JSONObject().put("new_password", newPassword2).put("confirm_password", newPassword2).put("verify_code", verifyCode)
        request("/auth/v1/user/password", "PATCH", updatePayload, scanningPayload.accessToken)
    }

    suspend fun reauthenticate() {
        val session = ensureSession()
        val scanningPayload = JSONObject().put("verify_opt", "phone_code")
        request("/auth/v1/user/reauthenticate", body = scanningPayload, accessToken = session.accessToken)
    }

    suspend fun deleteAccount(verifyCode: String) {
        val session = ensureSession()
        // The code goes in the query string, so it is URL-encoded.
        val path = "/auth/v1/user/me?verify_code=" + URLEncoder.encode(verifyCode, "UTF-8")
        request(path, "DELETE", accessToken = session.accessToken)
        (state as Mutex).withLock {
            this.cache = null
            ((host as MediaToolkit).prefs as SharedPreferences).edit().remove("tokens").commit()
        }
    }

    fun saveSession(auth: AuthTokens) {
        val store = host as MediaToolkit
        val dataTypeEdit = JSONObject().put("token_type", auth.tokenType).put("access_token", auth.accessToken).put("refresh_token", auth.refreshToken).put("expires_in", auth.expiresIn).put("sub", auth.subject).put("issued_at_ms", auth.issuedAtMs).toString()
        val bytes = dataTypeEdit.encodeToByteArray()
        val instance = Cipher.getInstance("AES/GCM/NoPadding")
        instance.init(Cipher.ENCRYPT_MODE, store.getSecretKey())
        // The header is a 4-byte IV length followed by the IV. init without parameters supplies a
        // new IV on each call, and the IV must be stored because decryption needs it. With a
        // 12-byte IV the header is 16 bytes, and getOutputSize adds the GCM tag to the plaintext
        // length.
        val headerSize = instance.iv.size + 4
        // Layout: IV length, IV, then the ciphertext.
        val payload = ByteBuffer.allocate(instance.getOutputSize(bytes.size) + headerSize).putInt(instance.iv.size)
            .put(instance.iv).put(instance.doFinal(bytes)).array()
        val encoded = Base64.encodeToString(payload, Base64.NO_WRAP)
        // commit writes synchronously and reports failure. The in-memory cache is updated only
        // after the write succeeds, so memory never holds tokens that storage lacks.
        if (!(store.prefs as SharedPreferences).edit().putString("tokens", encoded).commit()) {
            throw IllegalStateException("无法安全保存登录状态。")
        }
        this.cache = auth
    }

    fun detachChildAt(index: Int) {
        val offset = getChildOffset(index)
        (state as gg).I(offset)
        val recyclerView = (host as m6.w_2).a
        val childAt = recyclerView.getChildAt(offset)
        if (childAt != null) {
            val viewHolder = RecyclerView.F(childAt)
            if (viewHolder != null) {
                if (viewHolder.i() && !viewHolder.n()) {
                    throw IllegalArgumentException("called detach on an already detached child " + viewHolder + recyclerView.w())
                }
                // Sets flag 0x100, the same bit attachView clears.
                viewHolder.a(256)
            }
        }
        RecyclerView.b(recyclerView, offset)
    }

    fun drawTextures(vodeeoFrameQueue: k8.h1_2, c: b4.z_2) {
        val matrixTransformation = state as e4.l0_2
        if (cache as e4.o_2? == null) {
            // The shader program is built once on first use and reused; an IOException while
            // loading it is rethrown wrapped.
            try {
                val program = e4.o_2(host as Context, R.raw.vertex_shader_transformation_es2, R.raw.fragment_shader_alpha_scale_es2)
                cache = program
                program.A(e4.a_2.F())
                (cache as e4.o_2).C("uTexTransformationMatrix", e4.a_2.h())
            } catch (arg1: IOException) {
                throw b4.r1_2(arg1)
            }
        }
        val i = c.b
        val op = c.d
        val op2 = c.c
        e4.a_2.u(i, op2, op)
        matrixTransformation.j = e4.f0_2(op2, op)
        e4.a_2.g()
        val defaultShaderProgram = cache as e4.o_2
        GLES20.glUseProgram(defaultShaderProgram.h)
        e4.a_2.e()
        GLES20.glEnable(GLES20.GL_BLEND)
        // Colour blends by source alpha, while the alpha channel uses ONE, giving out = src + dst
        // × (1 − src). Two layers at 0.5 give 0.75.
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        e4.a_2.e()
        // Frames are drawn from the last index down to 0, so frame 0 is drawn last and ends up on
        // top.
        for (index in vodeeoFrameQueue.j - 1 downTo 0) {
            val frame = vodeeoFrameQueue.get(index) as i4.k0_2
            val defaultShaderProgram3 = cache as e4.o_2
            val texture = frame.a
            val transform = frame.b
            defaultShaderProgram3.E(texture.a, 0, "uTexSampler")
            defaultShaderProgram3.C("uTransformationMatrix", matrixTransformation.a(e4.f0_2(texture.c, texture.d), transform))
            defaultShaderProgram3.B("uAlphaScale", 1.0f)
            defaultShaderProgram3.q()
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            e4.a_2.e()
        }
        // Blending is enabled only around the frame loop and switched off before returning.
        GLES20.glDisable(GLES20.GL_BLEND)
        e4.a_2.e()
    }

    /**
     * Maps an input time to an output time using the segment containing it. The sentinel,
     * Long.MIN_VALUE and negative times are refused.
     */
    fun dateModified(releaseTime: Long): Long {
        val inputTimes = state as LongArray
        b8.m9_2.e(releaseTime != -9223372036854775807L && releaseTime != Long.MIN_VALUE)
        b8.m9_2.e(releaseTime >= 0L)
        val index = e4.t0_2.d(inputTimes, releaseTime, true)
        val base = (host as LongArray)[index]
        val delta = releaseTime - inputTimes[index]
        return e4.t0_2.w((cache as FloatArray)[index], delta) + base
    }

    fun getConfig(): h1.r_2 {
        val resValue = this.cache as j1.b_2
        val basicConfig = resValue.g
        return basicConfig.c
    }

    fun getChildViewAt(index: Int): View? {
        val offset = getChildOffset(index)
        return (host as m6.w_2).a.getChildAt(offset)
    }

    fun getVisibleChildCount(): Int {
        // Hidden children stay attached, so the visible count is the raw child count minus the
        // hidden list size.
        return (host as m6.w_2).a.childCount - (cache as ArrayList<*>).size
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val value = state as TypedArray
        if (value.hasValue(index)) {
            val resourceId = value.getResourceId(index, 0)
            if (resourceId != 0) {
                val scanResult = q8_2.a(host as Context, resourceId)
                if (scanResult != null) {
                    return scanResult
                }
            }
        }
        // Falls back to the TypedArray's own value when there is no resource id or the lookup
        // returned null.
        val scanResult2 = value.getColorStateList(index)
        return scanResult2
    }

    fun getDrawable(index: Int): Drawable? {
        val value = state as TypedArray
        if (value.hasValue(index)) {
            val resourceId = value.getResourceId(index, 0)
            if (resourceId != 0) {
                // With a non-zero resource id, the lookup result is returned even when it is null.
                return q8_2.b(host as Context, resourceId)
            }
        }
        val scanResult2 = value.getDrawable(index)
        return scanResult2
    }

    fun loadFont(index: Int, styleValue: Int, policy: e4.q0_2?): Typeface? {
        val resourceId = (state as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            // A single TypedValue is allocated on first use and reused. A restricted context gives
            // null.
            if (cache as TypedValue? == null) {
                cache = TypedValue()
            }
            val a = host as Context
            val b = cache as TypedValue
            if (!a.isRestricted) {
                return c3.k_2.a(a, resourceId, b, styleValue, policy, true)
            }
        }
        return null
    }

    fun requireActions(): d0.z0_2 {
        return (state as d0.z0_2?)
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    /**
     * 计算给定偏移量对应的子视图索引。
     */
    fun getChildOffset(index: Int): Int {
        val bucket = state as gg
        // A negative index yields -1, and so does an index with no match below the child count.
        if (index < 0) return -1
        val childCount = (host as m6.w_2).a.childCount
        var offset = index
        while (offset < childCount) {
            val gap = offset - bucket.E(offset)
            val diff = index - gap
            if (diff == 0) {
                while (bucket.G(offset)) {
                    offset++
                }
                return offset
            }
            offset += diff
        }
        return -1
    }

    /**
     * The inverse of dateModified: it maps an output time back to an input time, looking up the
     * segment in outputTimes.
     */
    fun getAdjustedTimeUs(timeUs: Long): Long {
        val outputTimes = host as LongArray
        b8.m9_2.e(timeUs != -9223372036854775807L && timeUs != Long.MIN_VALUE)
        b8.m9_2.e(timeUs >= 0L)
        val index = e4.t0_2.d(outputTimes, timeUs, true)
        val base = (state as LongArray)[index]
        val delta = timeUs - outputTimes[index]
        return e4.t0_2.u((cache as FloatArray)[index], delta) + base
    }

    fun getWindowDuration(): Long {
        val resValue = this.cache as j1.b_2
        val basicConfig = resValue.g
        return basicConfig.d
    }

    fun getChildAt(index: Int): View? {
        return (host as m6.w_2).a.getChildAt(index)
    }

    fun getChildCount(): Int {
        return (host as m6.w_2).a.childCount
    }

    fun hideView(key: View) {
        (cache as ArrayList<View>).add(key)
        val player = host as m6.w_2
        val viewHolder = RecyclerView.F(key)
        if (viewHolder != null) {
            val itemView = viewHolder.a
            val recyclerView = player.a
            // A pending value other than -1 is the latest intended importance, so that value is
            // saved for unhideView instead of the view's current one.
            val pendingImportance = viewHolder.p
            if (pendingImportance != -1) {
                viewHolder.o = pendingImportance
            } else {
                viewHolder.o = itemView.importantForAccessibility
            }
            // While I() is true the accessibility change is deferred: it is stored in p and queued
            // on w0 instead of being set on the view.
            if (recyclerView.I()) {
                viewHolder.p = 4
                recyclerView.w0.add(viewHolder)
                return
            }
            // 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS.
            itemView.importantForAccessibility = 4
        }
    }

    fun unhideView(view: View) {
        // Only views actually in the hidden list are restored, so a second call for the same view
        // does nothing.
        if ((cache as ArrayList<View>).remove(view)) {
            val player = host as m6.w_2
            val viewHolder = RecyclerView.F(view)
            if (viewHolder != null) {
                val recyclerView = player.a
                val originalImportance = viewHolder.o
                if (recyclerView.I()) {
                    viewHolder.p = originalImportance
                    recyclerView.w0.add(viewHolder)
                } else {
                    viewHolder.a.importantForAccessibility = originalImportance
                }
                // o is reset so a later hide saves a fresh value.
                viewHolder.o = 0
            }
        }
    }

    /**
     * After recycling, this TypedArray must not be read again, and every getter on this instance
     * fails.
     */
    fun recycleStyles() {
        (state as TypedArray).recycle()
    }

    fun release(key: t4.a_2) {
        // key must be registered; otherwise the !! throws. The counter is decremented under its
        // own lock.
        val entry = (host as HashMap<Any?, Any?>).remove(key) as k4.k_2?
        val counter = (cache as j4.g_2).p.get(entry!!) as j4.f_2?
        if (counter != null) {
            synchronized(counter) {
                counter.d--
            }
        }
    }

    fun schedule(transportContext: x6.i_2, attemptNumber: Int, force: Boolean) {
        val config = cache as d7.a_2
        val context = host as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.a
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val priority = transportContext.c
        checksum.update(ByteBuffer.allocate(4).putInt(h7.a_2.a(priority)).array())
        val extras = transportContext.b
        if (extras != null) {
            checksum.update(extras)
        }
        // Adler32 over the package name, backend name, 4-byte priority and extras, so the same
        // context always gets the same job id. toInt keeps the low 32 bits, which can be negative.
        val jobId = checksum.value.toInt()
        // Without force, an already pending job with the same id and an equal or higher attempt
        // number is kept and nothing is scheduled.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val scheduledAttempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        v_2.a("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    break
                }
            }
        }
        val cursor = (state as e7.i_2).a()
            .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf(backendName, h7.a_2.a(priority).toString()))
        val nextCallTime: Long = try {
            // With no stored row, the next call time counts as 0.
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.a(priority, nextCallTime, attemptNumber))
        val flags = (config.b.get(priority) as d7.b_2).c
        if (flags.contains(d7.c_2.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
        } else {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        if (flags.contains(d7.c_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(d7.c_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", h7.a_2.a(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, Base64.DEFAULT))
        }
        builder.setExtras(bundle)
        val args = arrayOf<Any?>(transportContext, jobId, config.a(priority, nextCallTime, attemptNumber), nextCallTime, attemptNumber)
        val tag = "TRuntime." + "JobInfoScheduler"
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", *args))
        }
        // JobScheduler replaces any pending job with the same id.
        jobScheduler.schedule(builder.build())
    }

    fun setConfig(value: h1.r_2) {
        (cache as j1.b_2).g.c = value
    }

    fun setDensity(value: t2.b_2) {
        (cache as j1.b_2).g.a = value
    }

    fun setLayoutDirection(value: t2.k_2) {
        (cache as j1.b_2).g.b = value
    }

    fun setWindowDuration(value: Long) {
        (cache as j1.b_2).g.d = value
    }

    fun attachChild(child: View, index: Int, hide: Boolean) {
        val recyclerView: ViewGroup = (host as m6.w_2).a
        // A negative index appends at the end.
        val originalIndex = if (index < 0) recyclerView.childCount else getChildOffset(index)
        (state as gg).H(originalIndex, hide)
        if (hide) {
            hideView(child)
        }
        recyclerView.addView(child, originalIndex)
        RecyclerView.F(child)
    }

    fun attachView(child: View, originalIndex: Int, layoutParams: ViewGroup.LayoutParams, hide: Boolean) {
        val recyclerView = (host as m6.w_2).a
        val index = if (originalIndex < 0) recyclerView.childCount else getChildOffset(originalIndex)
        (state as gg).H(index, hide)
        if (hide) {
            hideView(child)
        }
        val viewHolder = RecyclerView.F(child)
        if (viewHolder != null) {
            if (!viewHolder.i() && !viewHolder.n()) {
                throw IllegalArgumentException("Called attach on a child which is not detached: " + viewHolder + recyclerView.w())
            }
            viewHolder.i = viewHolder.i and 0x100.inv()
        }
        RecyclerView.a(recyclerView, child, index, layoutParams)
    }

    override fun a(timestampAdjuster: e4.r0_2, output: x4.q_2, idGenerator: e6.i0) {
        state = timestampAdjuster
        idGenerator.a()
        idGenerator.b()
        val track = output.r(idGenerator.d, 5)
        cache = track
        track.e(host as b4.x_2)
    }

    override fun b(result: Any?) {
        val view = result as View
        val parent = state as ViewGroup
        val placeholder = host as View
        val layoutParams = placeholder.layoutParams
            ?: throw IllegalStateException("The media route button placeholder missing layout params.")
        view.id = R.id.exo_media_route_button_placeholder
        view.layoutParams = layoutParams
        // The index is read before the placeholder is removed, so the new view takes its exact
        // slot. A missing layout-params error is thrown before the parent is changed.
        val indexOfChild = parent.indexOfChild(placeholder)
        parent.removeView(placeholder)
        parent.addView(view, indexOfChild)
        view.visibility = View.VISIBLE
        (cache as j6.u).g.h(view, true)
    }

    override fun c(data: e4.e0_2) {
        val adjuster = state as e4.r0_2
        // Both values are read under the adjuster's lock. The timestamp is c + b when c is set,
        // otherwise d().
        val timestampUs = synchronized(adjuster) {
            val lastTimestamp = adjuster.c
            if (lastTimestamp != -9223372036854775807L) lastTimestamp + adjuster.b else adjuster.d()
        }
        val offsetUs = synchronized(adjuster) {
            adjuster.b
        }
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = host as b4.x_2
            // When the offset differs from the current format's u, a rebuilt format is published
            // to the track before any sample data.
            if (offsetUs != format.u) {
                val builder = format.a()
                builder.t = offsetUs
                val updated = b4.x_2(builder)
                host = updated
                (cache as x4.h0_2).e(updated)
            }
            val size = data.a()
            (cache as x4.h0_2).d(size, data)
            (cache as x4.h0_2).g(timestampUs, 1, size, 0, null)
        }
    }

    override fun d(timeUs: Long): Int {
        val times = cache as LongArray
        val index = e4.t0_2.a(times, timeUs, false)
        // Returns -1 when the search runs past the last time.
        if (index < times.size) {
            return index
        }
        return -1
    }

    @Synchronized
    override fun e(frame: b4.z_2, presentationTimeUs: Long) {
        (state as e6.f0_2).e(frame, presentationTimeUs)
    }

    override fun f(frame: b4.z_2) {
        (cache as i4.z1_2).f(i4.f_2(0, this, frame), true)
    }

    override fun g(format: b4.x_2, id: LogSessionId?): i6.q_2 {
        val codec = (host as i6.l_2).g(format, id)
        cache = codec.c()
        return codec
    }

    /**
     * Each call builds a new kind-11 instance from the current values of the three providers.
     */
    override fun get(): Any {
        val context = (host as f9.a_2).get() as Context
        val eventStore = (state as f9.a_2).get() as e7.d_2
        val config = (cache as k7.g_2).get() as d7.a_2
        return AuthClient(context, eventStore, config, 11)
    }

    override fun h(): Boolean {
        return (host as i6.l_2).h()
    }

    @Synchronized
    override fun i() {
        (state as e6.f0_2).i()
        val executor = cache as i4.z1_2
        val listener = host as i4.p0_2
        executor.f(i4.g_2(listener, 0), true)
    }

    override fun j(index: Int): Long {
        val times = cache as LongArray
        // index must be in [0, size).
        b8.m9_2.e(index >= 0)
        b8.m9_2.e(index < times.size)
        return times[index]
    }

    @Synchronized
    override fun k() {
        (state as e6.f0_2).g()
    }

    override fun l(): Boolean {
        return (host as i6.l_2).l()
    }

    override fun m(e: Throwable) {
        (host as View).visibility = View.GONE
    }

    override fun n(format: b4.x_2, id: LogSessionId?): i6.q_2 {
        val codec = (host as i6.l_2).n(format, id)
        state = codec.c()
        return codec
    }

    override fun o(format: b4.x_2, surface: Surface?, z1: Boolean, id: LogSessionId?): i6.q_2 {
        val codec = (host as i6.k_2).o(format, surface, z1, id)
        cache = codec.c()
        return codec
    }

    override fun p(timeUs: Long): List<Any?> {
        val cueInfos = host as List<*>
        val cues = ArrayList<Any?>()
        val unpositioned = ArrayList<d6.d_2>()
        for (index in cueInfos.indices) {
            val times = state as LongArray
            var position = index * 2
            // A cue is active when start <= timeUs < end, so the end time itself is excluded.
            if (times[position] <= timeUs) {
                position++
                if (timeUs < times[position]) {
                    val info = cueInfos[index] as d6.d_2
                    val cue = info.a
                    // Cues with this exact value in e are collected separately and given positions
                    // below instead of being added as they are.
                    if (cue.e == -3.4028235E38f) {
                        unpositioned.add(info)
                    } else {
                        cues.add(cue)
                    }
                }
            }
        }
        Collections.sort(unpositioned, d6.e_2(1))
        for (index in unpositioned.indices) {
            val builder = unpositioned[index].a.a()
            // After sorting, the unpositioned cues get e = -1, -2, -3 and so on in order, each
            // with f set to 1.
            builder.e = (-1 - index).toFloat()
            builder.f = 1
            cues.add(builder.a())
        }
        return cues
    }

    @Synchronized
    override fun q() {
        (state as e6.f0_2).q()
    }

    override fun r(format: b4.x_2, id: LogSessionId?): i6.q_2 {
        val codec = (host as i6.k_2).r(format, id)
        state = codec.c()
        return codec
    }

    override fun s(type: Class<*>, encoder: s8.d_2): t8.a_2 {
        // Registering an encoder for a type also drops that type from state, so a type is never
        // left in both maps.
        when (kind) {
            0 -> {
                (host as HashMap<Any?, Any?>).put(type, encoder)
                (state as HashMap<Any?, Any?>).remove(type)
                return this
            }
            else -> {
                (host as HashMap<Any?, Any?>).put(type, encoder)
                (state as HashMap<Any?, Any?>).remove(type)
                return this
            }
        }
    }

    override fun t(): Int {
        return (cache as LongArray).size
    }

    override fun toString(): String {
        when (kind) {
            8 -> {
                val builder = StringBuilder(32)
                builder.append(host as String?)
                builder.append('{')
                // The head node's own value is never printed; output starts from the node after
                // it.
                var node: com.google.android.gms.internal.play_billing.k_2? =
                    (state as com.google.android.gms.internal.play_billing.k_2).b
                var separator = ""
                while (node != null) {
                    val value = node.a
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // An array value is wrapped once for deepToString and then the outer
                        // brackets are cut. For example, an int array 1,2 becomes "[[1, 2]]" and
                        // then "[1, 2]".
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.b
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            23 -> {
                val builder = StringBuilder(32)
                builder.append(host as String?)
                builder.append('{')
                var node = (state as j8.e_2).i as j8.e_2?
                var separator = ""
                while (node != null) {
                    val value = node.h_2
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.i as j8.e_2?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            27 -> return (state as gg).toString() + ", hidden list:" + (cache as ArrayList<*>).size
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Checks the password rules and returns the password wrapped in a fixed prefix and suffix.
         */
        @JvmStatic
        fun validatePassword(value: String): String {
            if (value.length < 8) {
                throw SyncException("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。", "invalid_password")
            }
            var ascii = true
            for (i in value) {
                // Accepts only codes 33 to 126, so a space, a control character or any non-ASCII
                // character rejects the whole password.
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
                if (i.code in 65..90 || i.code in 97..122) {
                    letter = true
                    break
                }
            }
            if (!letter) {
                throw SyncException("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。", "invalid_password")
            }
            for (i in value) {
                if (i.code in 48..57) {
                    // Reached only once the length, ASCII and letter checks have passed and a
                    // digit is found. For example, "abc12345" is sent as "Sm!abc123459#".
                    return "Sm!" + value + "9#"
                }
            }
            throw SyncException("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。", "invalid_password")
        }

        @JvmStatic
        fun normalizePhone(value: String): String {
            val trimmed = value.trim()
            // The prefix checks run on the trimmed text before the non-digits are dropped, so
            // "+1…" or "001…" is rejected even when it leaves 11 digits.
            if (trimmed.startsWith("+") && !trimmed.startsWith("+86")) {
                throw SyncException("请输入有效的中国大陆 11 位手机号码。", "invalid_phone")
            }
            if (trimmed.startsWith("00") && !trimmed.startsWith("0086")) {
                throw SyncException("请输入有效的中国大陆 11 位手机号码。", "invalid_phone")
            }
            // Digits are taken from the untrimmed input, which gives the same result because
            // trimming only drops whitespace. For example, "+86 139-1234-5678" gives
            // "8613912345678", 13 digits starting with 86, which becomes "13912345678" and returns
            // "+86 13912345678".
            val digits = value.filter { it.isDigit() }
            var original = digits
            // The 0086 or 86 prefix is removed only when the length leaves exactly 11 digits; any
            // other length is left whole for the pattern check.
            if (digits.startsWith("0086") && digits.length == 15) {
                original = digits.substring(4)
            } else if (digits.startsWith("86") && digits.length == 13) {
                original = digits.substring(2)
            }
            val mobile = java.util.regex.Pattern.compile("^1[3-9][0-9]{9}$")
            if (!mobile.matcher(original).matches()) {
                throw SyncException("请输入有效的中国大陆 11 位手机号码。", "invalid_phone")
            }
            return "+86 $original"
        }

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): AuthClient {
            // defStyleRes is 0, so only defStyleAttr and the set supply defaults.
            return AuthClient(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        fun parseSession(obj: JSONObject): AuthTokens {
            val a = obj.getString("token_type")
            val a2 = obj.getString("access_token")
            val a3 = obj.getString("refresh_token")
            val a4 = obj.getInt("expires_in")
            val a5 = obj.getString("sub")
            // issuedAtMs is the local clock at the moment the response is parsed, not a server
            // time. Expiry in ensureSession is therefore measured from receipt, and a late device
            // clock shifts it.
            val a6 = System.currentTimeMillis()
            return AuthTokens(a, a2, a3, a4, a5, a6)
        }

        @JvmStatic
        fun usernameFromPhone(value: String): String {
            // Takes the last 11 digits, so "+86 13912345678" becomes "p_13912345678". Sign-in
            // looks users up by this name, not by the phone field, so it must match what signUp
            // sent.
            return "p_" + value.filter { it.isDigit() }.takeLast(11)
        }
    }
}
