/*
 * Wraps the material3 Scaffold for callers that pass colours as packed longs, the FAB position as
 * an int, and a modifier and insets that may be null; each is turned back into its Compose type
 * before the call. The content colour defaults to contentColorFor the container colour, so a
 * caller that sets only containerColor still gets a matching content colour.
 */
@file:JvmName("m2_2")

package l0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 `Scaffold` under the name the decompiled code calls (`l0.m2_2.a`); value classes as Int/Long. */
@Composable
fun a(
    modifier: Modifier? = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Position codes map 0 to Start, 1 to Center and 3 to EndOverlay; 2, the default, and any
    // other value give End. A null modifier or null insets fall back to Modifier and the default
    // content insets.
    Scaffold(
        modifier ?: Modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
        when (floatingActionButtonPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End },
        Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets, content,
    )
}
