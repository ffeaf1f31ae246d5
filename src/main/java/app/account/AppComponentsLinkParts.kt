@file:JvmMultifileClass
@file:JvmName("AppComponents")

package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The top bar of a tool's page (PreferenceContent; ComposeBlock variant 2, which the code also calls
 * ProcessingScreensKt.ProcessingScreen, is its restart), laid out as the link workspace's
 * WorkspaceTopBar: the back button ([onHome] clears the focus and goes home; IconButtonLambda kind 3)
 * at the start, the tool's [title] in the middle, the theme and account buttons (SectionContent kind 2)
 * at the end.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ToolScaffold(title: String, darkTheme: Boolean, onHome: () -> Unit, onToggleTheme: () -> Unit, onAccount: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Box(Modifier.fillMaxWidth().background(colors.background, RectangleShape).padding(16.dp, 10.dp).height(54.dp)) {
        Surface(
            Modifier.align(Alignment.CenterStart), RoundedCornerShape(18.dp), colors.surface, shadowElevation = 5.dp,
            content = IconButtonLambda(onHome, 3, 0) as @Composable () -> Unit,
        )
        Text(
            title, Modifier.align(Alignment.Center).testTag("tool_title"), colors.onBackground, 19.sp,
            fontWeight = FontWeight.Bold, lineHeight = 24.sp, maxLines = 1,
        )
        Surface(
            Modifier.align(Alignment.CenterEnd), RoundedCornerShape(20.dp), colors.surface, shadowElevation = 5.dp,
            content = SectionContent(onToggleTheme, onAccount, darkTheme, 2) as @Composable () -> Unit,
        )
    }
}

/** Content of the link card's paste button (ContentLambda2 kind 15: the paste icon and "粘贴"). */
val linkButtonContent: ComposableLambda =
    composableLambdaInstance(-1931564520, false, ContentLambda2(15))

/** Placeholder of the share-link text field (ComposableContent kind 8: "请在这里粘贴需要提取的链接地址"). */
@Suppress("UNCHECKED_CAST")
val linkPlaceholder: @Composable () -> Unit =
    composableLambdaInstance(1590411379, false, ComposableContent(8)) as @Composable () -> Unit
