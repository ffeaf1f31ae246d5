@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import app.data.MembershipState
import app.welsatix.InputKind
import app.welsatix.JobState
import app.welsatix.ToolCatalog
import app.welsatix.ToolDefinition

/**
 * The start gate of a tool run: the tool's inputs are there, no run is going, and the account is
 * signed in with a membership or a running free trial ("处理需要登录并具备有效会员或免费体验状态").
 */
fun canStartProcessing(state: AppUiState): Boolean {
    val tool = ToolCatalog.toolsById[state.selectedTool] as ToolDefinition? ?: return false
    val hasInputs = when (tool.inputKind) {
        InputKind.LINK -> state.linkText.isNotBlank()
        InputKind.PROMPT -> state.configuration.prompt.isNotBlank()
        InputKind.TEMPLATE -> true
        else -> state.inputs.isNotEmpty()
    }
    val membership = state.membership?.state
    return hasInputs && state.stage != JobState.PROCESSING && state.profile != null &&
        (membership == MembershipState.PREMIUM || membership == MembershipState.TRIAL_ACTIVE)
}
