package app.account

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.BillingModule
import app.billing3.BillingUiState
import app.data.MembershipSnapshot
import app.welsatix.ImportedMedia
import app.welsatix.JobState
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import android.content.Intent
import androidx.core.content.FileProvider
import app.data.MembershipState
import app.data.SyncException
import app.welsatix.Gravity as TextOutputFormat
import app.welsatix.ProcessingResult
import app.welsatix.ToolCatalog
import app.welsatix.ToolDefinition
import app.welsatix.WorkspaceJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch
import app.flow.MultiStepCoroutine
import app.media2.ProcessingBatch
import kotlinx.coroutines.CoroutineScope
import app.account.revokeDevice as revokeDeviceRequest
import app.account.startTrial as startTrialRequest

/**
 * The app's one view model (the code also calls it WorkspaceViewModel and MediaViewModel): it holds
 * the UI state of every page and the navigation between them. [container] holds the services.
 */
class AccountViewModel(application: Application, @JvmField val container: BillingModule) : AndroidViewModel(application) {
    @JvmField
    val state: MutableStateFlow<AppUiState> = MutableStateFlow(
        AppUiState(
            NavigationTab.DASHBOARD, null, emptyList<Any>(), null, "", WorkspaceConfiguration(0, 0), JobState.EMPTY,
            0f, "", emptyList<Any>(), emptyList<Any>(), "", null, null, emptyList<Any>(), emptyList<Any>(), null, false, null,
            AccountFlow.PASSWORD_LOGIN, "", "", "", "", null, null, false, null, null,
        ),
    )

    @JvmField
    val uiState: StateFlow<AppUiState> = state.asStateFlow()

    /**
     * The billing state shown beside the UI state (plans, purchase progress, messages): the
     * container's purchase manager's state (see the container section).
     */
    @JvmField
    val progressFlow: StateFlow<BillingUiState> =
        purchaseState()

    fun navigate(tab: NavigationTab) {
        state.update { copy(it, destination = tab, mask = KEEP_ALL and 1.inv()) }
    }

    fun goHome() = navigate(NavigationTab.DASHBOARD)

    /** Opens a tool's workspace with no inputs and no results from an earlier tool. */
    fun openTool(tool: ToolId) {
        state.update {
            AppUiState(
                NavigationTab.TOOL, tool, emptyList<Any>(), null, it.linkText, it.configuration, JobState.EMPTY,
                0f, "", emptyList<Any>(), emptyList<Any>(), "", null, null, it.jobs, it.exports, it.profile,
                it.restoringSession, it.membership, it.accountFlow, it.phone, it.password, it.confirmPassword,
                it.verificationCode, it.verificationChallengeId, it.pendingVerificationToken, it.accountBusy,
                it.accountMessage, it.accountError,
            )
        }
    }

    fun setReferenceImage(uri: Uri?) {
        state.update { copy(it, referenceImage = uri, mask = KEEP_ALL and 8.inv()) }
    }

    private companion object {
        /** copy$default mask that keeps every field; clear a field's bit to take the argument. */
        const val KEEP_ALL = 0x1FFFFFFF

        fun copy(s: AppUiState, destination: NavigationTab? = null, referenceImage: Uri? = null, mask: Int): AppUiState =
            AppUiState.`copy$default`(
                s, destination, null, null, referenceImage, null, null, null, 0f, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, mask,
            )
    }

    // --- multistep ---
    /** The running tool job (MultiStepCoroutine variant 6); cancelProcessing cancels it. */
    private var processingJob: Job? = null

    /**
     * Imports picked media into the open tool (MultiStepCoroutine variant 5, which hands them to
     * GifComposeCoroutine variant 2); the files of the results shown so far are deleted.
     */
    fun addUris(uris: List<Uri>) {
        val current = state.value
        val tool = ToolCatalog.toolsById[current.selectedTool] as ToolDefinition? ?: return
        val oldFiles = current.results.mapNotNull { (it as ProcessingResult).uri.takeIf { uri -> uri.scheme == "file" }?.path?.let(::File) }
        viewModelScope.launch(Dispatchers.IO, block = MultiStepCoroutine(uris, tool, this, oldFiles, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    /** Runs the open tool on its inputs and settings (MultiStepCoroutine variant 6). */
    fun startProcessing() {
        val current = state.value
        val tool = current.selectedTool ?: return
        processingJob?.cancel()
        processingJob = viewModelScope.launch(Dispatchers.Default, block = MultiStepCoroutine(this, tool, current, null, 6) as suspend CoroutineScope.() -> Unit)
    }

    /** The ID-photo buttons: sets the kind of ID photo ("透明抠图" or "添加背景") and runs the tool. */
    fun startIdPhotoProcessing(mode: String) {
        updateConfiguration {
            WorkspaceConfiguration.copy(
                it,
                null, null, null, 0f, false, false, false, null,
                0f, 0f, null, false, null, null, 0f, 0f,
                0f, false, 0f, false, false, 0, 0, false,
                0f, null, 0f, 0f, 0f, null, 0f, 0f,
                0f, 0f, 0f, false, 0f, 0, 0, 0,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0f, null,
                mode, 0, null, 0, 0, false, false, null,
                -1, -1, 8.inv(),
            )
        }
        startProcessing()
    }

    /**
     * The text-to-image job: the cloud generates a PNG from the prompt, style and ratio (and the
     * reference image, if any), which becomes the one result.
     */
    suspend fun generateTextImage(state: AppUiState, reporter: (Float, String) -> Unit): ProcessingBatch {
        val config = state.configuration
        reporter(0.1f, "\u6b63\u5728\u63d0\u4ea4\u751f\u6210\u4efb\u52a1")
        val generation = container.connectivity.generateImage(config.prompt, config.generationRatio, config.generationStyle, state.referenceImage)
        reporter(0.9f, "\u6b63\u5728\u4fdd\u5b58\u751f\u6210\u7ed3\u679c")
        val file = withContext(Dispatchers.IO) {
            val directory = File(getApplication<Application>().cacheDir, "results/${UUID.randomUUID()}").apply { mkdirs() }
            File(directory, "\u6c34\u94ed\u5370_\u6587\u751f\u56fe.png").apply { writeBytes(generation.bytes) }
        }
        return ProcessingBatch(listOf(ProcessingResult(Uri.fromFile(file), file.name, "image/png", file.length())), emptyList<Any>(), null)
    }

    /**
     * The ID-photo job: the cloud makes the first input (a portrait) into an ID photo of the
     * configuration's spec and background, which becomes the one result.
     */
    suspend fun processIdPhoto(state: AppUiState, reporter: (Float, String) -> Unit): ProcessingBatch {
        val input = state.inputs.firstOrNull() as ImportedMedia? ?: throw SyncException("\u8bf7\u5148\u9009\u62e9\u4e00\u5f20\u4eba\u50cf\u7167\u7247\u3002", "no_input")
        reporter(0.1f, "\u6b63\u5728\u751f\u6210\u8bc1\u4ef6\u7167")
        val photo = container.cache.createIdPhoto(input.uri, state.configuration)
        reporter(0.9f, "\u6b63\u5728\u4fdd\u5b58\u8bc1\u4ef6\u7167")
        val file = saveResult("\u6c34\u94ed\u5370_\u8bc1\u4ef6\u7167.png", idPhotoOnDevice(photo.imageBytes!!, state.configuration))
        return ProcessingBatch(listOf(ProcessingResult(Uri.fromFile(file), file.name, "image/png", file.length())), emptyList<Any>(), null)
    }

    /**
     * The link job: the link-download toolkit resolves the share link and downloads, checks and
     * types each of its media (MediaToolkit.resolveLinks); each file becomes one result.
     */
    suspend fun loadResults(state: AppUiState, reporter: (Float, String) -> Unit): ProcessingBatch {
        val downloads = container.repository.resolveLinks(state.linkText, reporter)
        val results = downloads.map { ProcessingResult(Uri.fromFile(it.file), it.displayName, it.mimeType, it.file.length()) }
        return ProcessingBatch(results, emptyList<Any>(), null)
    }

    /**
     * The server's cut-out at the chosen standard size (IdPhotoSpecCatalog, "295 × 413"), fitted and
     * centred, over the chosen background colour unless the mode is "transparent"; PNG bytes.
     */
    private suspend fun idPhotoOnDevice(cutout: ByteArray, config: WorkspaceConfiguration): ByteArray = withContext(Dispatchers.Default) {
        val spec = app.welsatix.IdPhotoSpecCatalog.specs.map { it as app.welsatix.IdPhotoSpec }.first { it.id == config.idPhotoSpecId }
        val (width, height) = spec.pixelSize.split("×").map { it.trim().toInt() }
        val source = android.graphics.BitmapFactory.decodeByteArray(cutout, 0, cutout.size)
        val out = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(out)
        if (config.idPhotoMode != "transparent") canvas.drawColor(android.graphics.Color.parseColor(config.idPhotoBackground))
        val scale = minOf(width.toFloat() / source.width, height.toFloat() / source.height)
        val left = (width - source.width * scale) / 2
        val top = (height - source.height * scale) / 2
        canvas.drawBitmap(source, null, android.graphics.RectF(left, top, left + source.width * scale, top + source.height * scale),
            android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG))
        java.io.ByteArrayOutputStream().also { out.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** Writes one result file in its own directory under cache/results. */
    private suspend fun saveResult(name: String, bytes: ByteArray): File = withContext(Dispatchers.IO) {
        val directory = File(getApplication<Application>().cacheDir, "results/${UUID.randomUUID()}").apply { mkdirs() }
        File(directory, name).apply { writeBytes(bytes) }
    }

    /** Removes one input of the open tool. */
    fun removeItem(index: Int) {
        state.update { if (index !in it.inputs.indices) it else it.copy(inputs = it.inputs.filterIndexed { i, _ -> i != index }) }
    }

    /** Moves one input to another place (the frame order of the GIF composer); out of range does nothing. */
    fun moveItem(from: Int, to: Int) {
        state.update {
            if (from !in it.inputs.indices || to !in it.inputs.indices) return@update it
            val inputs = it.inputs.toMutableList()
            inputs.add(to, inputs.removeAt(from))
            it.copy(inputs = inputs)
        }
    }

    /**
     * Cancels the running job; the job itself then shows "处理已取消" (MultiStepCoroutine variant 6).
     * With [discard] the results on screen are deleted too and the tool is ready to run again.
     */
    fun cancelProcessing(discard: Boolean) {
        processingJob?.cancel()
        processingJob = null
        if (discard) {
            discardResults(state.value.results)
            state.update {
                it.copy(
                    stage = if (it.inputs.isEmpty()) JobState.EMPTY else JobState.READY, progress = 0f, progressDetail = "",
                    results = emptyList<Any>(), failures = emptyList<Any>(), recognizedText = "", notice = null, error = null,
                )
            }
        }
    }

    /** Leaves the results behind and starts the open tool over with no inputs. */
    fun startNewProcessing() {
        cancelProcessing(true)
        state.update { it.copy(inputs = emptyList<Any>(), stage = JobState.EMPTY, exports = emptyList<Any>()) }
    }

    /** Deletes one result file and takes it off the results. */
    fun removeResult(index: Int) {
        val result = state.value.results.getOrNull(index) as ProcessingResult? ?: return
        discardResults(listOf(result))
        state.update { it.copy(results = it.results.filter { r -> r != result }) }
    }

    /** Applies a settings change of the open tool (the code also calls it updateParams). */
    fun updateConfiguration(transform: (WorkspaceConfiguration) -> WorkspaceConfiguration) {
        state.update { it.copy(configuration = transform(it.configuration)) }
    }

    /** Puts the open tool's settings back to their defaults. */
    fun resetConfiguration() = updateConfiguration { WorkspaceConfiguration(0, 0) }

    /** Keeps the user's corrections of the recognized text; exportText writes this text. */
    fun updateRecognizedText(text: String) {
        state.update { it.copy(recognizedText = text) }
    }

    /** Hands the result files to another app through the system share sheet. */
    fun shareResults() {
        val context = getApplication<Application>()
        val results = state.value.results.map { it as ProcessingResult }
        if (results.isEmpty()) return
        val uris = ArrayList(results.map { shareUri(context, it.uri) })
        val mimeType = results.map { it.mimeType }.distinct().singleOrNull() ?: "*/*"
        val send = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }.setType(mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, "\u5206\u4eab\u5904\u7406\u7ed3\u679c").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A result file of the cache goes out through the app's FileProvider; any other uri as it is. */
    private fun shareUri(context: Application, uri: Uri): Uri =
        if (uri.scheme == "file") FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(uri.path!!)) else uri

    /**
     * Writes the recognized text (with the user's corrections) as a file in [format], the same
     * layout as the OCR tool's own export, and shows it as the result.
     */
    suspend fun exportText(format: TextOutputFormat) {
        val current = state.value
        val text = current.recognizedText
        val file = withContext(Dispatchers.IO) {
            val directory = File(getApplication<Application>().cacheDir, "results/${UUID.randomUUID()}").apply { mkdirs() }
            val name = when (format) {
                TextOutputFormat.TXT -> "\u6c34\u94ed\u5370_\u6587\u5b57\u8bc6\u522b.txt"
                TextOutputFormat.MARKDOWN -> "\u6c34\u94ed\u5370_\u6587\u5b57\u8bc6\u522b.md"
                TextOutputFormat.JSON -> "\u6c34\u94ed\u5370_\u6587\u5b57\u8bc6\u522b.json"
            }
            File(directory, name).apply {
                writeText(if (format == TextOutputFormat.JSON) JSONObject().put("text", text).put("generatedBy", "\u6c34\u94ed\u5370").toString(2) else text)
            }
        }
        val mimeType = when (format) {
            TextOutputFormat.TXT -> "text/plain"
            TextOutputFormat.MARKDOWN -> "text/markdown"
            TextOutputFormat.JSON -> "application/json"
        }
        discardResults(current.results)
        state.update {
            it.copy(results = listOf(ProcessingResult(Uri.fromFile(file), file.name, mimeType, file.length(), text)), notice = "\u5df2\u751f\u6210 " + file.name)
        }
    }

    /** Deletes the cache files of results that are no longer shown. */
    fun discardResults(results: List<*>) {
        for (result in results) {
            val uri = (result as ProcessingResult).uri
            if (uri.scheme == "file") uri.path?.let { File(it).delete() }
        }
    }

    /**
     * A job runs only for a signed-in account with a valid membership or free trial: asks the
     * membership service (which also fails when no one is signed in) and keeps its answer.
     */
    suspend fun ensureReady() {
        val membership = container.factory.u("status", null)
        state.update { it.copy(membership = membership) }
        if (membership.state != MembershipState.PREMIUM && membership.state != MembershipState.TRIAL_ACTIVE) {
            throw SyncException(
                "\u5904\u7406\u9700\u8981\u767b\u5f55\u5e76\u5177\u5907\u6709\u6548\u4f1a\u5458\u6216\u514d\u8d39\u4f53\u9a8c\u72b6\u6001\u3002",
                "membership_required",
            )
        }
    }

    /** Shows a job's progress in the workspace. */
    fun showProgress(progress: Float, detail: String) {
        state.update { it.copy(progress = progress, progressDetail = detail) }
    }

    /** Adds or updates the job's row in the task queue (newest first). */
    fun reportStatus(jobId: String, mode: ToolId, status: JobState, progress: Float, detail: String) {
        state.update {
            val old = it.jobs.firstOrNull { job -> (job as WorkspaceJob).id == jobId } as WorkspaceJob?
            val title = (ToolCatalog.toolsById[mode] as ToolDefinition?)?.title ?: mode.name
            val job = WorkspaceJob(jobId, mode, title, status, progress, detail, old?.createdAtMs ?: System.currentTimeMillis())
            it.copy(jobs = if (old == null) listOf(job) + it.jobs else it.jobs.map { j -> if (j === old) job else j })
        }
    }

    // --- pages ---

    // --- pipeline ---

    /** Each tool's settings as last used, so that a tool opens again with them (GifComposeCoroutine variant 2 keeps it). */
    @JvmField
    val paramsByTool: MutableMap<ToolId, WorkspaceConfiguration> = java.util.concurrent.ConcurrentHashMap()

    /** Deletes the given cache files (imported copies that are no longer used). */
    fun deleteFiles(files: List<java.io.File>) {
        for (file in files) file.delete()
    }

    // --- account ---
    fun updatePhone(value: String) = state.update { it.copy(phone = value) }

    fun updateVerificationCode(value: String) = state.update { it.copy(verificationCode = value) }

    fun updatePassword(value: String) = state.update { it.copy(password = value) }

    fun updateConfirmPassword(value: String) = state.update { it.copy(confirmPassword = value) }

    /** Picks one of the account entries (the chips of the account page). */
    fun selectAccountFlow(flow: AccountFlow) = state.update { it.copy(accountFlow = flow) }

    fun sendVerificationCode() = launchAccount { runAction(RemoteAction.SendVerification) }

    fun submitAccountFlow() = launchAccount { runAccountFlow() }

    fun refreshMembershipAction() = launchAccount { runAction(RemoteAction.RefreshStatus) }

    fun signOut() = launchAccount { runAction(RemoteAction.SignOut) }

    fun requestSensitiveCode() = launchAccount { runAction(RemoteAction.ReauthenticateSensitive) }

    fun changePassword() = launchAccount { runAction(RemoteAction.ChangePassword) }

    fun deleteAccount() = launchAccount { runAction(RemoteAction.DeleteAccount) }

    fun startTrial() = launchAccount { startTrialRequest() }

    fun revokeDevice(installation: String) = launchAccount { revokeDeviceRequest(installation) }

    /**
     * Asks Play for the owned subscriptions again; the purchase manager verifies them with the server
     * for the signed-in account.
     */
    fun restorePurchases() {
        container.component.queryPurchases()
    }

    /** Restores the stored session at start-up, then loads the membership of the signed-in account. */
    fun restoreSession() {
        state.update { it.copy(restoringSession = true) }
        viewModelScope.launch {
            val profile = runCatching { container.storage.restoreSession() }.getOrNull()
            state.update { it.copy(profile = profile, restoringSession = false) }
            if (profile != null) runCatching { refreshStatus() }
        }
    }

    init {
        restoreSession()
    }

    /** Reloads the signed-in user and the membership (trial, plan, devices) from the server. */
    suspend fun refreshStatus() {
        val profile = container.storage.loadUser()
        val membership = container.factory.u("status", null)
        state.update { it.copy(profile = profile, membership = membership) }
    }

    /** The membership as the server has it now; it is also stored in the state. */
    suspend fun checkMembership(): MembershipSnapshot {
        val membership = container.factory.u("status", null)
        state.update { it.copy(membership = membership) }
        return membership
    }

    /**
     * Runs one membership request: the account is busy meanwhile and a failure shows its own
     * message as the account error.
     */
    suspend fun <T> fragmentRequest(block: suspend () -> T): T? {
        state.update { it.copy(accountBusy = true, accountError = null) }
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.update { it.copy(accountError = e.message ?: e.toString()) }
            null
        } finally {
            state.update { it.copy(accountBusy = false) }
        }
    }

    private fun launchAccount(block: suspend () -> Unit) {
        viewModelScope.launch { fragmentRequest(block) }
    }
    // --- container ---

    /**
     * The purchase manager's billing state, read-only: BillingModule writes it through the manager's
     * stateFlow and hands out this view of the same flow as the manager's executor.
     */
    @Suppress("UNCHECKED_CAST")
    private fun purchaseState(): StateFlow<BillingUiState> = container.component.executor as StateFlow<BillingUiState>

    /**
     * The Play Billing connection opens once, with the view model that shows its state: the plans are
     * read (with the verification server's readiness), or, where Play is missing, the purchase
     * manager reports it unavailable.
     */
    init {
        container.component.startConnection()
    }

    // --- workspace ---
    /** Keeps the share link the user typed or pasted (LINK tools). */
    fun updateLinkText(text: String) {
        state.update { it.copy(linkText = text) }
    }

    // --- save ---
    /**
     * Saves the results shown to the gallery (MediaSaveTask variant 0, with the progress on the
     * workspace) and lists one receipt per saved file, and the job's queue row shows it saved; a failure
     * leaves the results and the row and shows why.
     * Android 9 and older ask for the storage permission first (onStoragePermissionGranted).
     */
    fun exportResults() {
        viewModelScope.launch {
            try {
                // The recognized text, as the user corrected it, is written in the chosen format first.
                if (state.value.recognizedText.isNotBlank()) exportText(state.value.configuration.textOutputFormat)
                val results = state.value.results
                val save = app.media2.MediaSaveTask(results, { progress: Float, detail: String -> showProgress(progress, detail) }, app.media2.MediaProcessor(getApplication()), null, 0)
                val receipts = withContext(Dispatchers.IO, save as suspend CoroutineScope.() -> List<*>)
                state.update { it.copy(stage = JobState.EXPORTED, exports = receipts, error = null) }
                // The results are the newest run of the tool (a failed or cancelled run clears them): its queue row is saved too.
                val job = state.value.jobs.firstOrNull { (it as WorkspaceJob).toolId == state.value.selectedTool } as WorkspaceJob?
                if (job != null) reportStatus(job.id, job.toolId, JobState.EXPORTED, 1f, state.value.progressDetail)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update { it.copy(error = e.message) }
            }
        }
    }

    /** The storage permission is granted (or not needed): the save goes ahead. */
    fun onStoragePermissionGranted() = exportResults()

    // --- screens: shell ---

    // --- screens: link ---

    // --- screens: linkparts ---

    // --- screens: account ---

    // --- screens: lambdas ---

    // --- screens: results ---

    // --- screens: inputs ---

    // --- screens: billing ---
}
