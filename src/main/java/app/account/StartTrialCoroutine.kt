package app.account

import kotlinx.coroutines.flow.update

suspend fun AccountViewModel.startTrial() = fragmentRequest {
    // The request is issued again whenever the state changed concurrently.
    state.update {
        // Unlike revoke_device, no installation id accompanies this request.
        val membership = container.factory.u("start_trial", null)
        it.copy(membership = membership, notice = "免费体验状态已同步。")
    }
}
