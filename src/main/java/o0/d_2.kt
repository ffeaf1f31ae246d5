@file:JvmName("d_2")

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * `Updater.set(value, block)` (a mangled inline-class member) under the name the decompiled code
 * calls, with R8's argument order (value, composer, block): sets a node property when it changed.
 */
@Suppress("UNCHECKED_CAST")
fun <T> P(value: T, composer: Composer, block: Function2<*, *, *>) {
    Updater<Any>(composer).set(value, block as Any.(T) -> Unit)
}
