package app.account

import android.net.Uri
import app.data.MembershipSnapshot
import app.data.UserProfile
import app.welsatix.JobState
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration

/**
 * Kotlin's data-class copy with named arguments over AppUiState's Java constructor (its copy$default
 * has no restoringSession and pendingVerificationToken parameters; this copy keeps every field).
 */
fun AppUiState.copy(
    destination: NavigationTab = this.destination,
    selectedTool: ToolId? = this.selectedTool,
    inputs: List<*> = this.inputs,
    referenceImage: Uri? = this.referenceImage,
    linkText: String = this.linkText,
    configuration: WorkspaceConfiguration = this.configuration,
    stage: JobState = this.stage,
    progress: Float = this.progress,
    progressDetail: String = this.progressDetail,
    results: List<*> = this.results,
    failures: List<*> = this.failures,
    recognizedText: String = this.recognizedText,
    notice: String? = this.notice,
    error: String? = this.error,
    jobs: List<*> = this.jobs,
    exports: List<*> = this.exports,
    profile: UserProfile? = this.profile,
    restoringSession: Boolean = this.restoringSession,
    membership: MembershipSnapshot? = this.membership,
    accountFlow: AccountFlow = this.accountFlow,
    phone: String = this.phone,
    password: String = this.password,
    confirmPassword: String = this.confirmPassword,
    verificationCode: String = this.verificationCode,
    verificationChallengeId: String? = this.verificationChallengeId,
    pendingVerificationToken: String? = this.pendingVerificationToken,
    accountBusy: Boolean = this.accountBusy,
    accountMessage: String? = this.accountMessage,
    accountError: String? = this.accountError,
): AppUiState = AppUiState(
    destination, selectedTool, inputs, referenceImage, linkText, configuration, stage, progress, progressDetail, results,
    failures, recognizedText, notice, error, jobs, exports, profile, restoringSession, membership, accountFlow, phone, password,
    confirmPassword, verificationCode, verificationChallengeId, pendingVerificationToken, accountBusy, accountMessage, accountError,
)
