/*
 * Runs the account action chosen in the current state and records its result. The state is read
 * once at the start, and the selected flow picks a single storage call: login by code, login by
 * password, sign-up, or password reset. Only after that call returns is the profile stored and the
 * secret fields cleared. Status is then refreshed and the connection restarted. A thrown
 * SyncException stops the function before any state change.
 */
package app.account

import app.data.SyncException
import kotlinx.coroutines.flow.update

/** 处理验证码登录、密码登录、注册和密码重置的账户流程。 */
suspend fun AccountViewModel.runAccountFlow() {
    val snapshot = state.value
    // Every branch ends in the profile returned by storage, and only the copy taken above is used,
    // so values typed while this call is suspended are ignored.
    val profile = when (snapshot.accountFlow) {
        AccountFlow.VERIFICATION_LOGIN -> {
            val challenge = snapshot.verificationChallengeId
                ?: throw SyncException("请先发送验证码。", "missing_challenge")
            container.storage.signInWithOtp(container.storage.verifyCode(challenge, snapshot.verificationCode))
        }

        AccountFlow.PASSWORD_LOGIN -> container.storage.signIn(snapshot.phone, snapshot.password)

        AccountFlow.REGISTER -> {
            // The password check comes before any storage call, so a mismatch never reaches
            // verifyCode.
            if (snapshot.password != snapshot.confirmPassword) {
                throw SyncException("两次输入的密码不一致。", "password_mismatch")
            }
            // Flows that need a code fail with missing_challenge until a challenge id is in the
            // state.
            val challenge = snapshot.verificationChallengeId
                ?: throw SyncException("请先发送验证码。", "missing_challenge")
            container.storage.signUp(snapshot.phone, container.storage.verifyCode(challenge, snapshot.verificationCode), snapshot.password)
        }

        AccountFlow.RECOVER_PASSWORD -> {
            if (snapshot.password != snapshot.confirmPassword) {
                throw SyncException("两次输入的密码不一致。", "password_mismatch")
            }
            val challenge = snapshot.verificationChallengeId
                ?: throw SyncException("请先发送验证码。", "missing_challenge")
            container.storage.resetPassword(snapshot.phone, container.storage.verifyCode(challenge, snapshot.verificationCode), snapshot.password)
        }
    }
    // Password, confirmation and code are cleared only on success; a failure leaves them in place
    // for another try.
    state.update {
        it.copy(
            profile = profile,
            password = "",
            confirmPassword = "",
            verificationCode = "",
            notice = "账户操作已完成。"
        )
    }
    refreshStatus()
    // The signed-in account changed: the plans and the server's readiness are read again for it.
    container.component.startConnection()
}
