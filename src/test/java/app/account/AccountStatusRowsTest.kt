/*
 * Renders the account page's content lambda in a Robolectric activity and checks that three texts
 * reach the composed tree. Two of them come from the app state and one from the billing state.
 */
package app.account

import androidx.compose.runtime.currentComposer
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.billing3.BillingUiState
import app.welsatix.JobState
import app.welsatix.WorkspaceConfiguration
import com.xiaofang.shuimingyin.android.ComposeRobolectricReset
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountStatusRowsTest {
    /**
     * Order 0 makes the reset rule the outer one, so its setup runs before the compose rule's and
     * its teardown after.
     */
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    /**
     * An empty compose rule sets no content of its own, so the test attaches content through
     * setContent on its own activity.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The account page's status rows show the account's notice and error, then billing's message. */
    @Test
    fun accountNoticeErrorAndBillingMessageAreShown() {
        // The arguments are positional. The string in the thirteenth place and the one in the last
        // place are the first two texts checked. Every other field is empty, null, zero or a
        // starting value.
        val state = AppUiState(
            NavigationTab.ACCOUNT, null, emptyList<Any>(), null, "", WorkspaceConfiguration(0, 0), JobState.EMPTY, 0f, "",
            emptyList<Any>(), emptyList<Any>(), "", "已安全退出登录。", null, emptyList<Any>(), emptyList<Any>(), null, false, null,
            AccountFlow.PASSWORD_LOGIN, "", "", "", "", null, null, false, null, "验证码不正确或已经失效。",
        )
        // The fifth argument is the billing message that the third check looks for.
        val billing = BillingUiState(false, false, false, emptyList<Any>(), "订阅商品尚未加载。", null)
        // use closes the activity controller when the block ends, even when a check throws.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { activity ->
            activity.get().setContent { ContentLambda(0, state, billing).invoke(null, currentComposer, 0) }
            // assertExists only needs the node to be in the tree, so the order of the rows is not
            // checked.
            compose.onNodeWithText("已安全退出登录。").assertExists()
            compose.onNodeWithText("验证码不正确或已经失效。").assertExists()
            compose.onNodeWithText("订阅商品尚未加载。").assertExists()
        }
    }
}
