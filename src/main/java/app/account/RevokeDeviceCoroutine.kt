package app.account

import kotlinx.coroutines.flow.update

suspend fun AccountViewModel.revokeDevice(installation: String) = fragmentRequest {
    // The request is issued again whenever the state changed concurrently.
    state.update {
        val membership = container.factory.u("revoke_device", installation)
        // Only membership and notice change; other fields keep the latest concurrent value.
        it.copy(membership = membership, notice = "设备已解除。")
    }
}
