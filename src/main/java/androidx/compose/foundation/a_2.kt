@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

/**
 * `Modifier.clickable(enabled, onClickLabel, role, onClick)` (mangled) under the name the decompiled
 * code calls, R8's `$default` mask last: a set bit leaves enabled (1), label (2), role (4) at default.
 */
fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        onClick = onClick,
    )
