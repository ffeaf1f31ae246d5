/*
 * Drives the account page of MainActivity under Robolectric against a CloudServer that each setUp
 * starts on a free port and each tearDown stops. Helpers find nodes by their visible text.
 * sendCode reads the verification code straight from the server and waits until it changes, so
 * each flow types the code just issued. Each test chains the flows (register, sign out, sign in,
 * trial, device unbinding, password change or reset, deletion) and waits up to 30 s for the text
 * each step shows. errorsShowTheirOwnMessages expects the shared phone number to be unregistered
 * on its fresh server, and every other test registers it first.
 */
package com.xiaofang.shuimingyin.android

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.data.ResponseParser
import app.media.MediaToolkit
import cloudserver.CloudServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The account page (账户) through the launcher Activity, against the cloud server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w420dp-h2400dp")
class AccountPageTest {
    /**
     * Order 0 makes the reset rule the outer one, so it wraps the compose rule.
     */
    @get:Rule(order = 0) val reset = ComposeRobolectricReset()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()
    /**
     * Every flow types this number, and the server's codes are looked up by it.
     */
    private val phone = "13912345678"
    private lateinit var server: CloudServer

    /** Shows once the membership of the signed-in account is loaded (and the account no longer busy). */
    private val signedIn = "登录设备 1/3"

    /**
     * Port 0 lets the system pick a free port. The code interval is set to 0 because several tests
     * send more than one code in a row.
     */
    @Before
    fun setUp() {
        server = CloudServer.start(0)
        server.setCodeIntervalMs(0)
        // Both the system property and ResponseParser.baseUrl are set, so the app reaches this
        // run's server whichever of them it reads.
        System.setProperty("shuimingyin.baseUrl", server.baseUrl())
        ResponseParser.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Substring match with no assertion, so it can be polled inside waitUntil and also used as a
     * plain boolean check.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * waitUntil throws a timeout exception after 30 s, which fails the test with the awaited text
     * unseen.
     */
    private fun waitFor(text: String) = compose.waitUntil(30_000) { shows(text) }

    /** Taps the last node with the text (a flow's chip comes before its submit button). */
    private fun tap(text: String) = compose.onAllNodesWithText(text).run { get(fetchSemanticsNodes().size - 1) }.performClick()

    /**
     * onNode needs exactly one editable node whose text contains the field label. Replacing the
     * text means retyping a field overwrites it instead of appending.
     */
    private fun type(field: String, text: String) = compose.onNode(hasSetTextAction() and hasText(field)).performTextReplacement(text)

    /**
     * isSelectable keeps the navigation item and skips other nodes labelled 账户. "登录或注册" only shows
     * while signed out.
     */
    private fun openAccountTab() {
        compose.onNode(hasText("账户") and isSelectable()).performClick()
        waitFor("登录或注册")
    }

    /** Sends a code (the sign-up or the security one) and types the code the stand-in issued into the field. */
    private fun sendCode(button: String, field: String) {
        // The earlier code is kept so that a second send for the same number still waits for a new
        // one.
        val before = server.lastVerificationCode(phone)
        tap(button)
        // the app shows its "已发送" notice once it holds the code's challenge, which the next step needs
        compose.waitUntil(30_000) { server.lastVerificationCode(phone).let { it != null && it != before } && shows("已发送") }
        type(field, server.lastVerificationCode(phone))
    }

    /**
     * "注册" is tapped twice: the first tap opens the sign-up flow, and the second, through tap's
     * last-node rule, hits its submit button.
     */
    private fun register() {
        openAccountTab()
        tap("注册")
        type("中国大陆手机号", phone)
        sendCode("发送", "6 位验证码")
        type("至少 8 位密码", "secret123")
        type("再次输入密码", "secret123")
        tap("注册")
        waitFor(signedIn)
    }

    /** Registers, then syncs again as another installation, so the account lists two devices. */
    private fun registerTwoDevices() {
        register()
        // commit writes device_id synchronously before the sync tap, so that sync reports a new
        // installation and the count goes from 1/3 to 2/3.
        MediaToolkit(RuntimeEnvironment.getApplication()).prefs.edit().putString("device_id", "second-installation").commit()
        tap("同步状态")
        waitFor("登录设备 2/3")
    }

    private fun signIn(password: String) {
        tap("密码登录")
        type("中国大陆手机号", phone)
        type("至少 8 位密码", password)
        tap("密码登录")
    }

    private fun signOut() {
        tap("退出登录")
        waitFor("登录或注册")
    }

    /**
     * The second launch checks that the session survives a restart: the account page shows the
     * number without signing in.
     */
    @Test
    fun registerSignOutSignInWithThePasswordOrACodeAndTheSessionIsRestored() {
        ActivityScenario.launch(MainActivity::class.java).use {
            register()
            compose.onNodeWithText("+86 $phone").assertExists()
            signOut()
            signIn("secret123")
            waitFor(signedIn)
            signOut()
            tap("验证码登录")
            sendCode("发送", "6 位验证码")
            tap("验证码登录")
            waitFor(signedIn)
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            // openAccountTab is not used here because it waits for "登录或注册", which a restored
            // session does not show.
            compose.onNode(hasText("账户") and isSelectable()).performClick()
            waitFor("+86 $phone")
        }
    }

    /**
     * Each error is provoked in turn: a too-short password, signing in to an unregistered number,
     * a mismatched confirmation, then a wrong code.
     */
    @Test
    fun errorsShowTheirOwnMessages() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openAccountTab()
            signIn("ab1")
            waitFor("密码必须至少 8 位，并包含至少一个英文字母和一个数字；可以使用符号。")
            signIn("secret123")
            waitFor("该手机号尚未注册。")
            tap("注册")
            sendCode("发送", "6 位验证码")
            type("再次输入密码", "secret124")
            tap("注册")
            waitFor("两次输入的密码不一致。")
            type("再次输入密码", "secret123")
            // Picks a code that always differs from the issued one: if the issued code is 000000
            // it types 111111, otherwise 000000.
            type("6 位验证码", if (server.lastVerificationCode(phone) == "000000") "111111" else "000000")
            tap("注册")
            waitFor("验证码不正确或已经失效。")
        }
    }

    @Test
    fun startedTrialShowsOnTheMembershipCard() {
        ActivityScenario.launch(MainActivity::class.java).use {
            register()
            waitFor("可领取一次性 1 小时免费体验")
            tap("开始免费体验")
            waitFor("1 小时免费体验中")
        }
    }

    @Test
    fun anotherDeviceIsListedAndUnbound() {
        ActivityScenario.launch(MainActivity::class.java).use {
            registerTwoDevices()
            // Tapping the last "解除" unbinds one of the two devices, so the count returns to 1/3.
            tap("解除")
            waitFor("登录设备 1/3")
        }
    }

    @Test
    fun aDeviceIsUnboundOnceWhileTheUserTypes() {
        ActivityScenario.launch(MainActivity::class.java).use {
            registerTwoDevices()
            // the stand-in answers the unbinding only after the page's state has changed
            synchronized(server) {
                tap("解除")
                type("新密码（至少 8 位）", "newsecret456")
            }
            // The wait accepts either outcome, then requires the success text. A second unbind of
            // the same device would show the not-found message instead.
            compose.waitUntil(30_000) { shows("登录设备 1/3") || shows("该设备已解除或不存在") }
            assertFalse(shows("该设备已解除或不存在"))
        }
    }

    @Test
    fun passwordIsChangedWithTheSecurityCode() {
        ActivityScenario.launch(MainActivity::class.java).use {
            register()
            // Changing the password needs the security code first. Signing in with the new
            // password afterwards proves it was stored.
            sendCode("发送安全验证码", "安全验证码")
            type("新密码（至少 8 位）", "newsecret456")
            type("再次输入新密码", "newsecret456")
            tap("修改密码")
            waitFor("密码已更新。")
            signOut()
            signIn("newsecret456")
            waitFor(signedIn)
        }
    }

    @Test
    fun forgottenPasswordIsResetWithACode() {
        ActivityScenario.launch(MainActivity::class.java).use {
            register()
            signOut()
            // A completed reset signs the account in directly, so the signed-in text is awaited
            // before the new password is tried.
            tap("找回密码")
            sendCode("发送", "6 位验证码")
            type("至少 8 位密码", "other12345")
            type("再次输入密码", "other12345")
            tap("找回密码")
            waitFor(signedIn)
            signOut()
            signIn("other12345")
            waitFor(signedIn)
        }
    }

    @Test
    fun deletedAccountIsGone() {
        ActivityScenario.launch(MainActivity::class.java).use {
            register()
            // Deletion also needs the security code, and it takes two taps: the delete button and
            // then its confirmation.
            sendCode("发送安全验证码", "安全验证码")
            tap("注销账户")
            tap("确认永久注销")
            waitFor("账户已注销。")
            // After deletion the number counts as unregistered again.
            signIn("secret123")
            waitFor("该手机号尚未注册。")
        }
    }
}
