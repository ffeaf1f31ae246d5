@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.welsatix.InputKind
import app.welsatix.ToolCatalog
import app.welsatix.ToolDefinition
import kotlinx.coroutines.CoroutineScope

/**
 * The page of the open tool (NavigationTab.TOOL; ScreenContentLambda is its restart). The link tool has
 * its own page (LinkComposables.WorkspaceScaffold); every other tool gets the workspace scaffold: the
 * tool's top bar (PreferenceContent) over its inputs, settings and results (ToolScreenContent, two panes
 * in the wide layout). The launchers bring inputs and reference images in (UriListCallbackHandler kinds
 * 0 to 4); saving asks for the storage permission first where Android needs it (OrderActionCallback 1).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    state: AppUiState, viewModel: AccountViewModel, wideLayout: Boolean, darkTheme: Boolean,
    onToggleTheme: () -> Unit, onAccount: () -> Unit,
) {
    val tool = ToolCatalog.toolsById[state.selectedTool] as ToolDefinition? ?: return
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val focusManager = LocalFocusManager.current
    val permission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(), UriListCallbackHandler(viewModel, 5) as (Boolean) -> Unit,
    )
    val onExport = OrderActionCallback(context, permission, viewModel, 1) as () -> Unit
    if (tool.inputKind == InputKind.LINK) {
        val onPaste = OrderActionCallback(context, clipboard, viewModel, 2) as () -> Unit
        LinkComposables.WorkspaceScaffold(
            state, viewModel, wideLayout, darkTheme, onToggleTheme, onAccount, onPaste, onExport, currentComposer, 0,
        )
        return
    }
    val pickOne = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(), UriListCallbackHandler(viewModel, 0) as (Uri?) -> Unit,
    )
    val pickMany = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(), UriListCallbackHandler(viewModel, 1) as (List<Uri>) -> Unit,
    )
    val pickVideo = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(), UriListCallbackHandler(viewModel, 0) as (Uri?) -> Unit,
    )
    val pickFiles = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments(), UriListCallbackHandler(viewModel, 2) as (List<Uri>) -> Unit,
    )
    val pickReference = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(), UriListCallbackHandler(viewModel, 3) as (Uri?) -> Unit,
    )
    val pickReferenceFile = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(), UriListCallbackHandler(viewModel, 4) as (Uri?) -> Unit,
    )
    val topBar = PreferenceContent(tool, darkTheme, focusManager, viewModel, onToggleTheme, onAccount)
    val body = ToolScreenContent(
        wideLayout, tool, state, viewModel, pickOne, pickMany, pickVideo, pickFiles, context, clipboard,
        pickReference, pickReferenceFile, onExport, focusManager,
    )
    Scaffold(topBar = topBar as @Composable () -> Unit, content = body as @Composable (PaddingValues) -> Unit)
}

/**
 * The run panel of a tool: start (or the hint why not), progress with cancel, the results to review,
 * share, run again or start over, and the notices and saved files (ResultsLambda kind 0). [onReview]
 * saves the results; [onBeforeStart] runs before a start (it clears the focus). The narrow list shows
 * it as its last item (ResultsLambda kind 1).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProcessingResultsPanel(state: AppUiState, viewModel: AccountViewModel, onReview: () -> Unit, onBeforeStart: () -> Unit) {
    val body = ResultsLambda(state, viewModel, onReview, onBeforeStart, 0) as @Composable ColumnScope.() -> Unit
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp), content = body)
    }
}

/** A small picture of a result in its row: the image itself, or the kind of file. */
@Suppress("UNCHECKED_CAST")
@Composable
fun resultThumbnail(uri: Uri, mimeType: String) {
    val context = LocalContext.current
    val bitmap = remember(uri) { mutableStateOf<Bitmap?>(null) }
    if (mimeType.startsWith("image/")) {
        LaunchedEffect(uri, BitmapLoader(context, uri, bitmap, null, 1) as suspend CoroutineScope.() -> Unit)
    }
    Box(Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
        val image = bitmap.value
        if (image != null) {
            Image(image.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Text(mimeType.substringAfter('/').uppercase(), style = MaterialTheme.typography.labelSmall)
        }
    }
}

val startButtonContent: ComposableLambda = composableLambdaInstance(494160418, false, ContentLambda2(25))

val cancelButtonContent: ComposableLambda = composableLambdaInstance(162015187, false, ContentLambda2(20))

val reviewButtonContent: ComposableLambda = composableLambdaInstance(348970418, false, ContentLambda2(21))

val shareButtonContent: ComposableLambda = composableLambdaInstance(364600046, false, ContentLambda2(22))

val reprocessButtonContent: ComposableLambda = composableLambdaInstance(620026997, false, ContentLambda2(23))

val newProcessingButtonContent: ComposableLambda = composableLambdaInstance(788219955, false, ContentLambda2(24))

val primaryActionContent: @Composable RowScope.() -> Unit = { Text("从相册选择") }

val secondaryActionContent: @Composable RowScope.() -> Unit = { Text("从文件选择") }

val extraActionContent: @Composable RowScope.() -> Unit = { Text("粘贴") }

/** The label of the editable recognized text. */
val recognizedTextLabel: ComposableLambda = composableLambdaInstance(152846120, false, ComposableContent(11))
