@file:JvmName("g_2")

package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** `LazyListScope.item(content = …)` (key and contentType left at null) under the name the decompiled code calls. */
fun d(scope: LazyListScope, content: Function3<*, *, *, *>) {
    scope.item(null, null, unchecked<@Composable LazyItemScope.() -> Unit>(content))
}

/**
 * An unchecked cast to a composable function type. A plain `as` checks the arity through TypeIntrinsics,
 * which counts a ComposableLambda (such as `w0.a_2`, Function2 first among its interfaces) as arity 2 and
 * throws ClassCastException for a three-parameter item content.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
