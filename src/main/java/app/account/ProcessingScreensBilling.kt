@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing3.BillingUiState

/**
 * The subscription card of the account page (the code also calls it AppComponents.GoogleBillingSection
 * and, in its restart lambda, BillingSection): the plans read from Google Play with their order
 * buttons and the restore button (SubscriptionContent kind 1). The view model opens the Play Billing
 * connection; where Play is missing the purchase manager answers unavailable, the account page's
 * status rows (ContentLambda kind 0) show the billing error, and no plan can be ordered.
 */
@Composable
fun GoogleBillingSection(state: AppUiState, billing: BillingUiState, viewModel: AccountViewModel, activity: Activity) {
    val plans = rememberComposableLambda(-1546180412, true, SubscriptionContent(billing, viewModel, activity, state))
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("\u4f1a\u5458\u8ba2\u9605", style = MaterialTheme.typography.titleMedium)
            plans.invoke(this, currentComposer, 0)
        }
    }
}
