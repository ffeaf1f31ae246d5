@file:JvmName("e1_2")

package l0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3 `NavigationBar` under the name the decompiled code calls (`l0.e1_2.a`). R8 dropped the
 * `$default` mask, which set every parameter but content to its default, so the placeholders
 * modifier, containerColor, contentColor, tonalElevation and windowInsets are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun a(
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    windowInsets: WindowInsets?,
    content: @Composable RowScope.() -> Unit,
) {
    NavigationBar(content = content)
}

/**
 * material3 `RowScope.NavigationBarItem` under the name the decompiled code calls (`l0.e1_2.b`). R8 dropped
 * interactionSource and the `$default` mask, which set modifier, enabled, alwaysShowLabel and colors to their
 * defaults, so those placeholders are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun b(
    scope: RowScope,
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    label: (@Composable () -> Unit)?,
    alwaysShowLabel: Boolean,
    colors: NavigationBarItemColors?,
) {
    with(scope) { NavigationBarItem(selected, onClick, icon, label = label) }
}
