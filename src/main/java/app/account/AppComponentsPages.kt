@file:JvmMultifileClass
@file:JvmName("AppComponents")

package app.account

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A status line under a control: in the error colour when [isError], else muted. */
@Composable
fun StatusText(text: String, isError: Boolean) {
    val colors = MaterialTheme.colorScheme
    Text(text, color = if (isError) colors.error else colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
}

/** A small rounded label; [highlighted] draws it in the primary container colour. */
@Composable
fun StatusBadge(text: String, highlighted: Boolean) {
    val colors = MaterialTheme.colorScheme
    Surface(shape = RoundedCornerShape(50), color = if (highlighted) colors.primaryContainer else colors.surfaceVariant) {
        Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
    }
}

/** An image preview kept per [cacheKey]: a new key loads the image again. */
@Composable
fun ImagePreview(uri: Uri, label: String, cacheKey: String) {
    key(cacheKey) { ImagePreview(uri, label) }
}
