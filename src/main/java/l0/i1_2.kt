@file:JvmName("i1_2")

package l0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3 `NavigationRail` under the name the decompiled code calls (`l0.i1_2.a`). R8 dropped
 * windowInsets and the `$default` mask, which set every parameter but content to its default, so
 * the placeholders modifier, containerColor, contentColor and header are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun a(
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    header: (@Composable ColumnScope.() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    NavigationRail(content = content)
}

/**
 * material3 `NavigationRailItem` under the name the decompiled code calls (`l0.i1_2.b`). R8 dropped
 * interactionSource and the `$default` mask, which set modifier, enabled, alwaysShowLabel and colors to their
 * defaults, so those placeholders are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun b(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    label: (@Composable () -> Unit)?,
    alwaysShowLabel: Boolean,
    colors: NavigationRailItemColors?,
) {
    NavigationRailItem(selected, onClick, icon, label = label)
}
