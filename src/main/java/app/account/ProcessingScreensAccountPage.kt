@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A server time (epoch milliseconds) as the account page shows it: membership and trial expiry, a device's last use. */
fun formatDateTime(epochMs: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(epochMs))

/** A password field of the account cards: full width, one line, the input hidden. */
@Composable
fun PasswordField(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value,
        onValueChange,
        Modifier.fillMaxWidth(),
        label = { Text(label) },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
    )
}

/** Signed out: the four account entries (password or SMS sign-in, sign-up, password reset) and their form. */
@Composable
fun SignInSection(state: AppUiState, viewModel: AccountViewModel) {
    SectionCard("\u767b\u5f55\u6216\u6ce8\u518c") { AccountScreenLambda(state, viewModel, 1).invoke(this, currentComposer, 0) }
}

/** Signed in: who is signed in, syncing the account state and signing out. */
@Composable
fun AccountStatusSection(state: AppUiState, viewModel: AccountViewModel) {
    SectionCard("\u5f53\u524d\u8d26\u6237") { AccountScreenLambda(state, viewModel, 2).invoke(this, currentComposer, 0) }
}

/** The membership: its state, premium and trial expiry, the free trial, the signed-in devices and unbinding one. */
@Composable
fun MembershipSection(state: AppUiState, viewModel: AccountViewModel) {
    SectionCard("\u4f1a\u5458\u4e0e\u8bbe\u5907") { AccountCardContent(state.membership, viewModel, state, 0).invoke(this, currentComposer, 0) }
}

/** Security: the security code, a new password, and deleting the account after a confirmation. */
@Composable
fun SecuritySection(state: AppUiState, viewModel: AccountViewModel) {
    val confirmDelete = remember { mutableStateOf(false) }
    SectionCard("\u8d26\u6237\u5b89\u5168") { AccountCardContent(viewModel, state, confirmDelete).invoke(this, currentComposer, 0) }
}

/**
 * Pastes the clipboard's image as the reference image (ContextAction, the prompt form's "粘贴参考图"): a copied
 * content or file address; anything else shows the same notice as a paste of inputs.
 */
fun AccessRecoveryEntry(context: Context, viewModel: AccountViewModel) {
    val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
    val item = clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
    val uri = item?.uri ?: item?.text?.toString()?.trim()?.let(Uri::parse)
    if (uri != null && uri.scheme in setOf("content", "file", "http", "https")) {
        viewModel.setReferenceImage(uri)
    } else {
        Toast.makeText(context, "\u526a\u8d34\u677f\u4e2d\u6ca1\u6709\u53ef\u7528\u7684\u6587\u4ef6\u5730\u5740", Toast.LENGTH_SHORT).show()
    }
}

/** Label of the phone field ("中国大陆手机号", ComposableContent kind 0). */
val contentLambda4: ComposableLambda = composableLambdaInstance(-1480651718, false, ComposableContent(0))

/** Label of the SMS code field ("6 位验证码", ComposableContent kind 1). */
val contentLambda5: ComposableLambda = composableLambdaInstance(1137094517, false, ComposableContent(1))

/** Label of the send-code button ("发送", ContentLambda2 kind 2). */
val contentLambda6: ComposableLambda = composableLambdaInstance(-1930561236, false, ContentLambda2(2))

/** Label of the sync button ("同步状态", ContentLambda2 kind 3). */
val contentLambda7: ComposableLambda = composableLambdaInstance(1587372893, false, ContentLambda2(3))

/** Label of the sign-out button ("退出登录", ContentLambda2 kind 4). */
val contentLambda8: ComposableLambda = composableLambdaInstance(-1190215388, false, ContentLambda2(4))

/** Label of the free-trial button ("开始免费体验", ContentLambda2 kind 5). */
val startTrialLabel: ComposableLambda = composableLambdaInstance(-582871813, false, ContentLambda2(5))

/** Label of a device's unbind button ("解除", ContentLambda2 kind 6). */
val removeDeviceLabel: ComposableLambda = composableLambdaInstance(1310557150, false, ContentLambda2(6))

/** Label of the send-security-code button ("发送安全验证码", ContentLambda2 kind 9). */
val sendCodeLabel: ComposableLambda = composableLambdaInstance(-1043328765, false, ContentLambda2(9))

/** Label of the security code field ("安全验证码", ComposableContent kind 2). */
val verificationCodeLabel: ComposableLambda = composableLambdaInstance(246312658, false, ComposableContent(2))

/** Label of the change-password button ("修改密码", ContentLambda2 kind 10). */
val changePasswordLabel: ComposableLambda = composableLambdaInstance(-1571866321, false, ContentLambda2(10))

/** Label of the delete-account button ("注销账户", ContentLambda2 kind 11). */
val deleteAccountLabel: ComposableLambda = composableLambdaInstance(705140830, false, ContentLambda2(11))

/** Label of the button that confirms the deletion ("确认永久注销", ContentLambda2 kind 12). */
val confirmDeleteLabel: ComposableLambda = composableLambdaInstance(-301594579, false, ContentLambda2(12))

/** Label of the button that cancels the deletion ("取消", ContentLambda2 kind 13). */
val cancelDeleteLabel: ComposableLambda = composableLambdaInstance(1968412284, false, ContentLambda2(13))
