package app.account

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import app.billing2.BillingModule
import app.billing3.BillingUiState
import app.welsatix.ImportedMedia
import app.welsatix.JobState
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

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
     * The billing state shown beside the UI state (plans, purchase progress, messages). It comes from
     * the container's purchase manager once BillingModule joins the build; until then it stays at
     * "not connected".
     */
    @JvmField
    val progressFlow: StateFlow<BillingUiState> =
        MutableStateFlow(BillingUiState(false, false, false, emptyList<Any>(), null, null)).asStateFlow()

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

    // --- workspace ---
    /**
     * Imports picked or pasted media as inputs of the open tool: name, type and size come from the
     * content resolver (a plain file or link uri takes its last path segment); the tool is then ready.
     */
    fun addUris(uris: List<Uri>) {
        if (uris.isEmpty()) return
        val resolver = getApplication<Application>().contentResolver
        val added = uris.map { uri ->
            var name: String? = null
            var size = 0L
            if (uri.scheme == "content") {
                runCatching {
                    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { c ->
                        if (c.moveToFirst()) {
                            name = c.getString(0)
                            if (!c.isNull(1)) size = c.getLong(1)
                        }
                    }
                }
            } else if (uri.scheme == "file") {
                size = uri.path?.let { java.io.File(it).length() } ?: 0L
            }
            ImportedMedia(uri, name ?: uri.lastPathSegment ?: uri.toString(), runCatching { resolver.getType(uri) }.getOrNull() ?: guessMimeType(uri), size)
        }
        state.update { workspaceCopy(it, inputs = it.inputs + added, stage = if (it.stage == JobState.EMPTY) JobState.READY else it.stage) }
    }

    /** Keeps the share link the user typed or pasted (LINK tools). */
    fun updateLinkText(text: String) {
        state.update { workspaceCopy(it, linkText = text) }
    }

    private fun guessMimeType(uri: Uri): String =
        android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
            ?: "application/octet-stream"

    /** Removes one input of the open tool (IndexAction kind 0). */
    fun removeItem(index: Int) {
        state.update { if (index !in it.inputs.indices) it else workspaceCopy(it, inputs = it.inputs.filterIndexed { i, _ -> i != index }) }
    }

    /** Moves one input up or down the list (IndexAction kinds 1 and 2); out of range does nothing. */
    fun moveItem(from: Int, to: Int) {
        state.update {
            if (from !in it.inputs.indices || to !in it.inputs.indices) return@update it
            val inputs = it.inputs.toMutableList()
            inputs.add(to, inputs.removeAt(from))
            workspaceCopy(it, inputs = inputs)
        }
    }

    /** Stops the running job of the open tool (ReloadCallback); [discard] also clears its results. */
    fun cancelProcessing(discard: Boolean) {
        state.update {
            if (it.stage != JobState.PROCESSING && !discard) return@update it
            workspaceCopy(it, stage = if (it.inputs.isEmpty()) JobState.EMPTY else JobState.READY, clearResults = discard)
        }
    }

    private fun workspaceCopy(
        s: AppUiState, inputs: List<Any?> = s.inputs, linkText: String = s.linkText, stage: JobState = s.stage,
        clearResults: Boolean = false,
    ): AppUiState = AppUiState(
        s.destination, s.selectedTool, inputs, s.referenceImage, linkText, s.configuration, stage,
        if (clearResults || stage != s.stage) 0f else s.progress, if (clearResults || stage != s.stage) "" else s.progressDetail,
        if (clearResults) emptyList<Any>() else s.results, if (clearResults) emptyList<Any>() else s.failures,
        if (clearResults) "" else s.recognizedText, s.notice, s.error, s.jobs, s.exports, s.profile, s.restoringSession,
        s.membership, s.accountFlow, s.phone, s.password, s.confirmPassword, s.verificationCode, s.verificationChallengeId,
        s.pendingVerificationToken, s.accountBusy, s.accountMessage, s.accountError,
    )
}
