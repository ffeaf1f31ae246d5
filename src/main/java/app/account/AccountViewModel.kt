package app.account

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.BillingModule
import app.billing3.BillingUiState
import app.data.MembershipSnapshot
import app.welsatix.JobState
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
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
     * for the signed-in account. container.component is the PurchaseSyncManager: it is reached by
     * name until that class joins the build (then this is container.component.queryPurchases()).
     */
    fun restorePurchases() {
        val manager = BillingModule::class.java.getField("component").get(container)
        manager.javaClass.getMethod("queryPurchases").invoke(manager)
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
}
