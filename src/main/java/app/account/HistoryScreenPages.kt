@file:JvmMultifileClass
@file:JvmName("HistoryScreenKt")

package app.account

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A result's card: full width, a 0.7 border in outlineVariant at 65% alpha, surface at 97% alpha,
 * corners of 22 (the same card LinkComposables.ResultCard draws; ScreenEffectLambda variant 2 is
 * its restart). [content] is the card's ColumnScope content, as the callers hand it over.
 */
@Composable
fun ResultCard(modifier: Modifier, content: ComposableLambda) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(22.dp)
    Card(
        modifier.fillMaxWidth().border(0.7.dp, colors.outlineVariant.copy(alpha = 0.65f), shape),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = colors.surface.copy(alpha = 0.97f)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(Modifier.padding(16.dp)) { content.invoke(this, currentComposer, 0) }
    }
}
