@file:JvmMultifileClass
@file:JvmName("AppComponents")

package app.account

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A setting with a switch: the label takes the row's width, the switch sits at its end. */
@Composable
fun ToggleRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked, onCheckedChange)
    }
}

/** The account button's icon in the top bars (the second of the two icon buttons beside the theme switch). */
@Composable
private fun AccountButtonIcon() {
    Icon(Icons.Filled.AccountCircle, "\u8d26\u6237")
}

/** Icon of the dashboard's account button (SectionContent kind 0). */
val closeIcon: @Composable () -> Unit = { AccountButtonIcon() }

/** Icon of the link workspace's account button (SectionContent kind 1). */
val cancelIcon: @Composable () -> Unit = { AccountButtonIcon() }

/** Icon of the third top bar's account button (SectionContent kind 2). */
val dismissIcon: @Composable () -> Unit = { AccountButtonIcon() }

/** Label of a plan's order button (SubscriptionContent kind 1). */
val contentLambda11: @Composable RowScope.() -> Unit = { Text("\u8ba2\u9605") }

/** Label of the restore-purchases button (SubscriptionContent kind 1). */
val contentLambda12: @Composable RowScope.() -> Unit = { Text("\u6062\u590d\u8d2d\u4e70") }
