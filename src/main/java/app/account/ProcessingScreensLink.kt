@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.welsatix.ProcessingResult

/** The link header's icon button (LinkComposables.LinkHeader): starts a new job; the button's semantics name it. */
val HeaderButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }

/** The results' share button (LinkComposables.ResultActions): share icon and "系统分享" (ContentLambda2 kind 16). */
@get:JvmName("ShareButtonContent")
val ShareButtonContent: ComposableLambda = composableLambdaInstance(-1318150011, false, ContentLambda2(16))

/** The results' reprocess button (LinkComposables.ResultActions): refresh icon and "重新处理" (ContentLambda2 kind 17). */
@get:JvmName("StartButtonContent")
val StartButtonContent: ComposableLambda = composableLambdaInstance(-1318150012, false, ContentLambda2(17))

/** The back button of the dashboard header (IconButtonLambda kind 0). */
val primaryIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "\u8fd4\u56de") }

/** The back button of the link workspace's top bar (IconButtonLambda kind 1). */
val secondaryIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "\u8fd4\u56de") }

/** The close button of IconButtonLambda's last kind. */
val tertiaryIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "\u5173\u95ed") }

/**
 * The link preview card's content (LinkPreviewCardLambda): the extracted results, each with its name,
 * a remove button that calls [onRemove] with its index, and its preview (LinkComposables.RemoveResultContent).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LinkResultList(state: AppUiState, onRemove: (Int) -> Unit) {
    val results = state.results as List<ProcessingResult>
    Text("\u63d0\u53d6\u7ed3\u679c", style = MaterialTheme.typography.titleMedium)
    if (results.isEmpty()) {
        Text("\u6682\u65e0\u63d0\u53d6\u7ed3\u679c", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    results.forEachIndexed { index, result ->
        key(index, result.uri) {
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(result.displayName, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    IconButton(onClick = { onRemove(index) }) { Icon(Icons.Filled.Delete, contentDescription = "\u79fb\u9664") }
                }
                LinkComposables.RemoveResultContent(result, currentComposer, 0)
            }
        }
    }
}
