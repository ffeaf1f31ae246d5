/*
 * Renders the job queue as a lazy list, or as a centred message when it is empty. Also renders the
 * original-versus-result comparison. The list items come from SectionListBuilder, cast to a
 * LazyListScope builder. Both comparison panes decode their images off the main thread through
 * uriBitmap, which restarts whenever the URI changes.
 */
@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.welsatix.ToolId
import app.welsatix.WorkspaceJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The task queue page (NavigationTab.QUEUE): one card a job with its state and progress, newest as
 * the list holds them; a click opens the job's tool. ScreenEffectLambda variant 3 is its restart.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun JobListPanel(jobs: List<WorkspaceJob>, onOpenTool: (ToolId) -> Unit) {
    // An empty list returns early, so the LazyColumn is never composed with no items.
    if (jobs.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("暂无任务") }
        return
    }
    // 16dp around the list and 12dp between cards.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = SectionListBuilder(jobs, onOpenTool) as LazyListScope.() -> Unit,
    )
}

/** Original and result side by side (ScreenEffectLambda variant 4 is its restart). */
@Composable
fun CompareView(original: Uri, result: Uri) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The label is both the caption under each pane and the image's content description.
        for ((label, uri) in listOf("原图" to original, "结果" to result)) {
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                // Each pane has its own state, so one image can appear before the other finishes
                // decoding.
                val bitmap by uriBitmap(uri)
                // Null while loading or after a failed decode; only the label is shown then.
                bitmap?.let {
                    // The height follows the bitmap's proportions, e.g. 4000×3000 gives a ratio of
                    // 1.333, so the image's height is its width divided by 1.333.
                    Image(it.asImageBitmap(), label, Modifier.fillMaxWidth().aspectRatio(it.width.toFloat() / it.height), contentScale = ContentScale.Fit)
                }
                Text(label, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

/**
 * produceState is keyed on the URI, so a new URI restarts decoding. The state itself is not reset,
 * so the previous bitmap stays until the new one arrives.
 */
@Composable
private fun uriBitmap(uri: Uri) = LocalContext.current.let { context ->
    produceState<Bitmap?>(null, uri) {
        // Stream reading and decoding run on the IO dispatcher, keeping them off the main thread.
        value = withContext(Dispatchers.IO) {
            // A null stream, a thrown exception or undecodable data all yield null. The image is
            // decoded at full size, and `use` closes the stream.
            runCatching { context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
        }
    }
}
