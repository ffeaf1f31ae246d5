@file:JvmMultifileClass
@file:JvmName("AppComponents")

package app.account

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing3.BillingUiState

/** One item of a lazy list drawn by one of the app's item bodies (a Function3 over LazyItemScope). */
private fun LazyListScope.accountItem(content: Function3<Any?, Any?, Any?, Any?>) {
    item { content.invoke(this, currentComposer, 0) }
}

/**
 * The account tab (账户): the page header, the account and billing messages, then while the stored
 * session is restored a waiting card; signed out, the sign-in card; signed in, the account, the
 * membership (trial, devices) and the security cards; last the subscription section.
 */
@Composable
fun AccountPage(state: AppUiState, billing: BillingUiState, viewModel: AccountViewModel, activity: Activity) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        accountItem(ContentLambda2(0))
        accountItem(ContentLambda(0, state, billing))
        when {
            state.restoringSession -> accountItem(ContentLambda2(1))
            state.profile == null -> accountItem(AccountScreenLambda(state, viewModel, 0))
            else -> {
                accountItem(AccountScreenLambda(state, viewModel, 4))
                accountItem(AccountScreenLambda(state, viewModel, 5))
                accountItem(AccountScreenLambda(state, viewModel, 6))
            }
        }
        accountItem(SubscriptionContent(state, billing, viewModel, activity))
    }
}
