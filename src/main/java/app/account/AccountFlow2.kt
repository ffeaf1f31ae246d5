package app.account

import app.data.SyncException
import kotlinx.coroutines.flow.update

/** 处理验证码登录、密码登录、注册和密码重置的账户流程。 */
private suspend fun WorkspaceViewModel.runAccountFlow() {
    // One snapshot is read, so every branch checks the values that were current when the flow
    // started.
    val snapshot = state.value
    val profile = when (snapshot.accountFlow) {
        AccountFlowMode.LOGIN_OTP -> {
            val challenge = snapshot.verificationChallengeId
                ?: throw SyncException("请先发送验证码。", code = "missing_challenge")
            container.storage.signInWithOtp(container.storage.verifyCode(challenge, snapshot.verificationCode))
        }

        AccountFlowMode.LOGIN_PASSWORD -> container.storage.signIn(snapshot.phone, snapshot.password)

        AccountFlowMode.REGISTER -> {
            // The mismatch check runs before the code is verified, so a mismatch fails without any
            // storage call.
            if (snapshot.password != snapshot.confirmPassword) {
                throw SyncException("两次输入的密码不一致。", code = "password_mismatch")
            }
            val challenge = snapshot.verificationChallengeId
                ?: throw SyncException("请先发送验证码。", code = "missing_challenge")
            container.storage.signUp(snapshot.phone, container.storage.verifyCode(challenge, snapshot.verificationCode), snapshot.password)
        }

        AccountFlowMode.RESET_PASSWORD -> {
            if (snapshot.password != snapshot.confirmPassword) {
                throw SyncException("两次输入的密码不一致。", code = "password_mismatch")
            }
            val challenge = snapshot.verificationChallengeId
                ?: throw SyncException("请先发送验证码。", code = "missing_challenge")
            container.storage.resetPassword(snapshot.phone, container.storage.verifyCode(challenge, snapshot.verificationCode), snapshot.password)
        }
    }
    // This runs only after success. A throw above leaves the entered password and code in place
    // for a retry.
    state.update {
        it.copy(
            membership = profile,
            password = "",
            confirmPassword = "",
            verificationCode = "",
            notice = "账户操作已完成。"
        )
    }
    refreshStatus()
    container.component.notifyAccountChanged()
}
