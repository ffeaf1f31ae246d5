package app.account

import androidx.lifecycle.d0_2
import app.auth.AuthClient
import app.data.MembershipDevice
import app.data.MembershipSnapshot
import app.data.MembershipState
import app.data.ResponseParser
import app.data.SyncException
import app.data.UserProfile
import app.welsatix.JobState
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import app.media.MediaToolkit
import cloudserver.CloudServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account jobs against the cloud-server stand-in, through the services as BillingModule joins
 * them (storage = AuthClient over the MediaToolkit token store, factory = d0_2 kind 7).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val phone = "13912345678"
    private lateinit var server: CloudServer
    private lateinit var toolkit: MediaToolkit
    private lateinit var auth: AuthClient
    private lateinit var membership: d0_2

    @Before
    fun setUp() {
        server = CloudServer.start(0)
        server.setCodeIntervalMs(0)
        System.setProperty("shuimingyin.baseUrl", server.baseUrl())
        ResponseParser.baseUrl = server.baseUrl()
        toolkit = MediaToolkit(RuntimeEnvironment.getApplication())
        auth = AuthClient(toolkit)
        membership = d0_2(7, auth)
    }

    @After
    fun tearDown() = server.stop()

    private suspend fun code(existingUser: Boolean): String {
        val challenge = auth.sendVerificationCode(phone, existingUser)
        return auth.verifyCode(challenge.id, server.lastVerificationCode(phone))
    }

    private suspend fun register() = auth.signUp(phone, code(false), "secret123")

    @Test
    fun registerSignOutAndSignInWithPasswordAndWithCode() = runBlocking {
        val registered = register()
        auth.signOutRemote()
        assertNull(toolkit.readTokens())
        assertEquals(registered.subject, auth.signIn(phone, "secret123").subject)
        auth.signOutRemote()
        assertEquals(registered.subject, auth.signInWithOtp(code(true)).subject)
    }

    @Test
    fun wrongCodeAndShortPasswordShowTheirOwnMessages() = runBlocking {
        val challenge = auth.sendVerificationCode(phone, false)
        val wrong = if (server.lastVerificationCode(phone) == "000000") "111111" else "000000"
        val codeError = runCatching { auth.verifyCode(challenge.id, wrong) }.exceptionOrNull() as SyncException
        assertEquals("验证码不正确或已经失效。", codeError.message)
        val passwordError = runCatching { auth.signIn(phone, "ab1") }.exceptionOrNull() as SyncException
        assertEquals("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。", passwordError.message)
    }

    @Test
    fun startedTrialShowsInTheMembership() = runBlocking {
        register()
        assertEquals(MembershipState.TRIAL_AVAILABLE, membership.u("status", null).state)
        val trial = membership.u("start_trial", null)
        assertEquals(MembershipState.TRIAL_ACTIVE, trial.state)
        assertTrue(trial.trialExpiresAtMs!! > trial.serverTimeMs)
    }

    @Test
    fun toolStartsOnlyForASignedInMemberOrARunningTrial() {
        val ready = AppUiState(
            NavigationTab.TOOL, ToolId.IMAGE_COMPRESSION, listOf("picked"), null, "", WorkspaceConfiguration(0, 0), JobState.READY,
            0f, "", emptyList<Any>(), emptyList<Any>(), "", null, null, emptyList<Any>(), emptyList<Any>(), null, false, null,
            AccountFlow.PASSWORD_LOGIN, "", "", "", "", null, null, false, null, null,
        )
        fun status(state: MembershipState) = MembershipSnapshot(state, 0L, null, null, null, "k", 3, emptyList<Any>())
        val profile = UserProfile("sub", null, phone, null, true)
        assertFalse(canStartProcessing(ready.copy(membership = status(MembershipState.PREMIUM))))
        assertFalse(canStartProcessing(ready.copy(profile = profile, membership = status(MembershipState.TRIAL_EXPIRED))))
        assertTrue(canStartProcessing(ready.copy(profile = profile, membership = status(MembershipState.TRIAL_ACTIVE))))
        assertTrue(canStartProcessing(ready.copy(profile = profile, membership = status(MembershipState.PREMIUM))))
    }

    @Test
    fun devicesAreListedAndOneIsUnbound() = runBlocking {
        register()
        val first = membership.u("status", null).currentDeviceKey
        toolkit.prefs.edit().putString("device_id", "second-installation").commit()
        val both = membership.u("status", null)
        assertEquals(listOf(first, both.currentDeviceKey).toSet(), both.devices.map { (it as MembershipDevice).key }.toSet())
        val left = membership.u("revoke_device", first)
        assertEquals(listOf(both.currentDeviceKey), left.devices.map { (it as MembershipDevice).key })
    }

    @Test
    fun passwordIsChangedWithTheSecurityCode() = runBlocking {
        register()
        auth.reauthenticate()
        auth.changePassword("newsecret456", server.lastVerificationCode(phone))
        auth.signOutRemote()
        assertTrue(runCatching { auth.signIn(phone, "secret123") }.isFailure)
        auth.signIn(phone, "newsecret456")
        Unit
    }

    @Test
    fun deletedAccountIsGone() = runBlocking {
        register()
        auth.reauthenticate()
        auth.deleteAccount(server.lastVerificationCode(phone))
        assertNull(toolkit.readTokens())
        val error = runCatching { auth.signIn(phone, "secret123") }.exceptionOrNull() as SyncException
        assertFalse(error.code.isEmpty())
    }
}
