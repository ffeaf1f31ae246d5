@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.welsatix.InputKind
import app.welsatix.NormalizedRect
import app.welsatix.ToolCatalog
import app.welsatix.ToolDefinition
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Label of the prompt field (ComposableContent kind 13: "描述希望生成的画面"). */
@Suppress("UNCHECKED_CAST")
val promptLabel: @Composable () -> Unit =
    composableLambdaInstance(-1204125350, false, ComposableContent(13)) as @Composable () -> Unit

/** Icon of a GIF frame's move-up button (ComposableContent kind 14: "上移"). */
@Suppress("UNCHECKED_CAST")
val moveUpIcon: @Composable () -> Unit =
    composableLambdaInstance(1385263311, false, ComposableContent(14)) as @Composable () -> Unit

/** Icon of a GIF frame's move-down button (ComposableContent kind 15: "下移"). */
@Suppress("UNCHECKED_CAST")
val moveDownIcon: @Composable () -> Unit =
    composableLambdaInstance(-1460557488, false, ComposableContent(15)) as @Composable () -> Unit

/** The prompt form's paste button (ContentLambda2 kind 27: "粘贴"). */
val selectFileLabel: ComposableLambda =
    composableLambdaInstance(-95185431, false, ContentLambda2(27))

/** The prompt form's file button (ContentLambda2 kind 28: "文件参考图"). */
val clearLabel: ComposableLambda =
    composableLambdaInstance(1828712840, false, ContentLambda2(28))

/** The prompt form's paste-reference button (ContentLambda2's last kind: "粘贴参考图"). */
val resetLabel: ComposableLambda =
    composableLambdaInstance(-542353497, false, ContentLambda2(29))

/** The button under the reference image that takes it away. */
val removeReferenceLabel: @Composable RowScope.() -> Unit = { Text("移除参考图") }

/**
 * The import buttons of a media tool (MaterialToolbar): the tool's picker (videos for a video
 * tool, else the photo picker), the file picker and pasting an address from the clipboard.
 */
@Composable
fun MediaToolbar(tool: ToolId, onPickMedia: () -> Unit, onPickFiles: () -> Unit, onPaste: () -> Unit) {
    val video = (ToolCatalog.toolsById[tool] as ToolDefinition?)?.inputKind == InputKind.VIDEO
    OutlinedButton(onPickMedia) { Text(if (video) "选择视频" else "从相册选择") }
    OutlinedButton(onPickFiles) { Text("从文件选择") }
    OutlinedButton(onPaste) { Text("粘贴") }
}

/** The region the removal tools work on, drawn over the first input (AppComponents.CropEditor). */
@Composable
fun RegionSelector(uri: Uri, mimeType: String, rect: NormalizedRect, onChange: (NormalizedRect) -> Unit) {
    CropEditor(uri, mimeType, rect, onChange)
}

/** What the first input is: its type, its size in pixels and, for a video, its length. */
@Composable
fun MediaDetails(uri: Uri, mimeType: String) {
    val context = LocalContext.current
    val details by produceState("", uri, mimeType) {
        value = withContext(Dispatchers.IO) { runCatching { describeMedia(context, uri, mimeType) }.getOrDefault("") }
    }
    if (details.isNotEmpty()) {
        Text(details, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

private fun describeMedia(context: Context, uri: Uri, mimeType: String): String {
    if (mimeType.startsWith("video/")) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            return "$mimeType · ${width}×$height 像素 · 时长 " + String.format(java.util.Locale.ROOT, "%.1f", millis / 1000.0) + " 秒"
        } finally {
            retriever.release()
        }
    }
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    return if (options.outWidth > 0) "$mimeType · ${options.outWidth}×${options.outHeight} 像素" else mimeType
}

/**
 * The settings card of the open tool (ProcessingParamsPanel), then how much is imported and, for the
 * ID-photo tool, its two buttons that set the kind of photo and run it ([onStart] with
 * "transparent" or "background"); they wait for an input and for no run going ([canStart]).
 */
@Composable
fun ConfigurationPanel(
    tool: ToolId,
    configuration: WorkspaceConfiguration,
    onUpdate: ((WorkspaceConfiguration) -> WorkspaceConfiguration) -> Unit,
    onReset: () -> Unit,
    canStart: Boolean,
    onStart: (String) -> Unit,
    inputCount: Int,
    totalBytes: Long,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        @Suppress("UNCHECKED_CAST")
        ProcessingParamsPanel(tool, configuration, onUpdate, onReset, canStart, onStart as (Any?) -> Unit, inputCount, totalBytes)
        Text("已导入 $inputCount 个文件，共 ${formatSize(totalBytes)}", style = MaterialTheme.typography.bodySmall)
        if (tool == ToolId.ID_PHOTO) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ onStart("transparent") }, Modifier.weight(1f), enabled = canStart) { Text("透明抠图") }
                Button({ onStart("background") }, Modifier.weight(1f), enabled = canStart) { Text("添加背景") }
            }
        }
    }
}
