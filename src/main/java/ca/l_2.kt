@file:Suppress("ClassName")

package ca

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * The app's R8-merged no-capture lambda class, picked by `kind`. Kind 5: the span of a grid item
 * that fills the whole line, `GridItemSpan(maxLineSpan)` (a value class Java cannot box).
 */
class l_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        5 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
        else -> throw IllegalArgumentException("no lambda of kind $kind here")
    }
}
