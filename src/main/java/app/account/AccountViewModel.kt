package app.account

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import app.billing2.BillingModule
import app.billing3.BillingUiState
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

    // --- container ---

    /**
     * The purchase manager's billing state, read-only: BillingModule writes it through the manager's
     * stateFlow and hands out this view of the same flow as the manager's executor.
     */
    @Suppress("UNCHECKED_CAST")
    private fun purchaseState(): StateFlow<BillingUiState> = container.component.executor as StateFlow<BillingUiState>
}
