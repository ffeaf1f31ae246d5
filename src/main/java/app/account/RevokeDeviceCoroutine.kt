/*
 * Passes "revoke_device" and the installation to container.factory.u inside fragmentRequest, then
 * stores the returned membership with a notice.
 */
package app.account

import kotlinx.coroutines.flow.update

suspend fun AccountViewModel.revokeDevice(installation: String) = fragmentRequest {
    val membership = container.factory.u("revoke_device", installation)
    state.update {
        it.copy(membership = membership, notice = "设备已解除。")
    }
}
