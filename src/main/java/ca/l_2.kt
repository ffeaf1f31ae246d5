@file:Suppress("ClassName")

package ca

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The app's R8-merged no-capture lambda class, picked by `kind`. Kind 5: the span of a grid item
 * that fills the whole line, `GridItemSpan(maxLineSpan)` (a value class Java cannot box).
 * Kind 6: the semantics block of the link header's new-job button (its description, 开始新的处理; elsewhere
 * the code calls this class callbacks.ClickableLambda). Kind 8: the semantics block of a tool's start button
 * (its description, 开始处理).
 */
class l_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        5 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
        6 -> { (arg as SemanticsPropertyReceiver).contentDescription = "开始新的处理"; Unit }
        8 -> { (arg as SemanticsPropertyReceiver).contentDescription = "开始处理"; Unit }
        else -> throw IllegalArgumentException("no lambda of kind $kind here")
    }
}
