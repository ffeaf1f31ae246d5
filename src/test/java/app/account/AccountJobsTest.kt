package app.account

import app.data.MembershipSnapshot
import app.data.MembershipState
import app.data.UserProfile
import app.welsatix.JobState
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rule the tools rest on: a job starts only for a signed-in account with a membership or a running
 * trial. (The account jobs themselves are worked through the account page: AccountPageTest.)
 */
class AccountJobsTest {
    @Test
    fun toolStartsOnlyForASignedInMemberOrARunningTrial() {
        val ready = AppUiState(
            NavigationTab.TOOL, ToolId.IMAGE_COMPRESSION, listOf("picked"), null, "", WorkspaceConfiguration(0, 0), JobState.READY,
            0f, "", emptyList<Any>(), emptyList<Any>(), "", null, null, emptyList<Any>(), emptyList<Any>(), null, false, null,
            AccountFlow.PASSWORD_LOGIN, "", "", "", "", null, null, false, null, null,
        )
        fun status(state: MembershipState) = MembershipSnapshot(state, 0L, null, null, null, "k", 3, emptyList<Any>())
        val profile = UserProfile("sub", null, "13912345678", null, true)
        assertFalse(canStartProcessing(ready.copy(membership = status(MembershipState.PREMIUM))))
        assertFalse(canStartProcessing(ready.copy(profile = profile, membership = status(MembershipState.TRIAL_EXPIRED))))
        assertTrue(canStartProcessing(ready.copy(profile = profile, membership = status(MembershipState.TRIAL_ACTIVE))))
        assertTrue(canStartProcessing(ready.copy(profile = profile, membership = status(MembershipState.PREMIUM))))
    }
}
