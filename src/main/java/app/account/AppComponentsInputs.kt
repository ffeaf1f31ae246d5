/*
 * CropEditor first loads a preview bitmap for the uri. A video gives its first frame through
 * MediaMetadataRetriever on the IO dispatcher, and any other source goes through BitmapLoader. It
 * then draws the normalized rect scaled to the canvas. The drag-start and drag callback objects
 * share two states, current (the rect) and resizing (the drag mode), and the drag callback reports
 * each result. ProcessingContent composes the status block that AsyncTaskFunction builds and adds
 * the picker button below it.
 */
@file:JvmMultifileClass
@file:JvmName("AppComponents")

package app.account

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.welsatix.NormalizedRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A rectangle over an image (or a video's first frame) that is dragged to move it; a drag that starts
 * within 44 dp of its bottom-right dot changes its size (DigitFilter kind 1 tells which, the drag
 * itself is AsyncTaskFunction's default kind). Each move hands the new, clamped rect to [onResult].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CropEditor(uri: Uri, mimeType: String, rect: NormalizedRect, onResult: (NormalizedRect) -> Unit) {
    val context = LocalContext.current
    // Keyed on the uri, so a new source starts at null and the box falls back to a 4:3 ratio until
    // its bitmap arrives.
    val frame = remember(uri) { mutableStateOf<Bitmap?>(null) }
    if (mimeType.startsWith("video/")) {
        LaunchedEffect(uri) {
            frame.value = withContext(Dispatchers.IO) {
                // runCatching turns any failure in setDataSource or in decoding into a null frame,
                // which keeps the 4:3 fallback; finally releases the retriever even when it
                // throws.
                runCatching {
                    MediaMetadataRetriever().run { try { setDataSource(context, uri); getFrameAtTime(0) } finally { release() } }
                }.getOrNull()
            }
        }
    } else {
        // BitmapLoader receives the frame state to fill, and the cast lets the object serve as the
        // effect's suspend block, restarted when the uri changes.
        LaunchedEffect(uri, BitmapLoader(context, uri, frame, null, 0) as suspend CoroutineScope.() -> Unit)
    }
    // The state is remembered once and then overwritten with rect on every composition, so the
    // caller's rect wins whenever it recomposes, while the drag callbacks read and write this same
    // state between compositions.
    val current = remember { mutableStateOf(rect) }
    current.value = rect
    val resizing = remember { mutableStateOf(false) }
    val bitmap = frame.value
    val color = MaterialTheme.colorScheme.primary
    // The box takes the bitmap's aspect, so a 1920×1080 frame gives 1.78; with no bitmap it is
    // 4/3.
    Box(
        Modifier.fillMaxWidth().aspectRatio(bitmap?.let { it.width.toFloat() / it.height } ?: (4f / 3f))
            .clip(RoundedCornerShape(12.dp)).semantics { contentDescription = "消除区域选择" },
    ) {
        // FillBounds stretches the image over the whole box, so the rect's fractions of the canvas
        // match the same fractions of the image.
        bitmap?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds) }
        Canvas(
            Modifier.fillMaxSize().pointerInput(onResult) {
                detectDragGestures(
                    onDragStart = { DigitFilter(this, current, resizing, 1).invoke(it) },
                    onDrag = { change, drag -> AsyncTaskFunction(this, onResult, current, resizing, 3).invoke(change, drag) },
                )
            },
        ) {
            val r = current.value
            // The fractions are scaled to pixels: x 0.25 and width 0.5 on a 400 px canvas give a
            // left edge at 100 and a width of 200.
            val topLeft = Offset(r.x * size.width, r.y * size.height)
            val box = Size(r.width * size.width, r.height * size.height)
            drawRect(color.copy(alpha = 0.2f), topLeft, box)
            drawRect(color, topLeft, box, style = Stroke(2.dp.toPx()))
            // The 8 dp dot marks the bottom-right corner, where a resize drag starts.
            drawCircle(color, 8.dp.toPx(), Offset(topLeft.x + box.width, topLeft.y + box.height))
        }
    }
}

/**
 * A running or finished job's page: the status card with its progress and actions
 * (AsyncTaskFunction kind 0: LinkComposables.StatusCard), and while nothing is imported a button to
 * pick the inputs ([onOpenPicker]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProcessingContent(state: AppUiState, viewModel: AccountViewModel, onBack: () -> Unit, onOpenPicker: () -> Unit) {
    val focusManager = LocalFocusManager.current
    // The status composable is rebuilt only when one of these four keys changes, and it is invoked
    // below through a cast.
    val status = remember(state, focusManager, viewModel, onBack) { AsyncTaskFunction(state, focusManager, viewModel, onBack, 0) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        (status as @Composable () -> Unit)()
        // The picker button is shown only while no inputs are imported.
        if (state.inputs.isEmpty()) {
            OutlinedButton(onOpenPicker, Modifier.fillMaxWidth()) { Text("选择素材") }
        }
    }
}
