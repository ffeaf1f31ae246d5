/*
 * Runs one remote account action against container.storage and then writes its outcome into the
 * view model's state flow. Each branch reads state.value before the remote call and updates state
 * only after that call returns, so a thrown exception leaves the form fields and profile as they
 * were.
 */
package app.account

import app.data.SyncException
import kotlinx.coroutines.flow.update

suspend fun AccountViewModel.runAction(action: RemoteAction) {
            when (action) {
                RemoteAction.ChangePassword -> {
                    val snapshot = state.value
                    // The mismatch is caught before any storage call, so nothing is sent, and the
                    // thrown SyncException carries the code password_mismatch.
                    if (snapshot.password != snapshot.confirmPassword) {
                        throw SyncException("两次输入的密码不一致。", "password_mismatch")
                    }
                    container.storage.changePassword(snapshot.password, snapshot.verificationCode)
                    // The password, confirmation and code are cleared only after changePassword
                    // succeeds, so a failed change keeps the user's input.
                    state.update { it.copy(password = "", confirmPassword = "", verificationCode = "", notice = "密码已更新。") }
                }

                RemoteAction.DeleteAccount -> {
                    val currentState = state.value
                    container.storage.deleteAccount(currentState.verificationCode)
                    // Clearing profile and membership drops the signed-in data from state.
                    state.update { it.copy(profile = null, membership = null, verificationCode = "", notice = "账户已注销。") }
                }

                RemoteAction.RefreshStatus -> refreshStatus()

                RemoteAction.ReauthenticateSensitive -> {
                    container.storage.reauthenticate()
                    state.update { it.copy(notice = "安全验证码已发送到绑定手机号。") }
                }

                RemoteAction.SendVerification -> {
                    val currentState = state.value
                    val challenge = container.storage.sendVerificationCode(
                        phone = currentState.phone,
                        existingUser = currentState.accountFlow != AccountFlow.REGISTER,
                    )
                    // The challenge id is kept in state, and expiresIn is shown to the user as a
                    // number of seconds.
                    state.update { it.copy(verificationChallengeId = challenge.id, notice = "验证码已发送，请在 ${challenge.expiresIn} 秒内输入。") }
                }

                RemoteAction.SignOut -> {
                    container.storage.signOutRemote()
                    state.update { it.copy(profile = null, membership = null, notice = "已安全退出登录。") }
                }
            }
        }
