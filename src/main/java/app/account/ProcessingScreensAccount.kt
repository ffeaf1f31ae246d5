@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

/** One status line of the account page: a message, or an error in the theme's error colour. */
@Composable
fun ToggleRow(text: String, isError: Boolean) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}
