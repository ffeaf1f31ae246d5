@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")

package n1

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * `PathBuilder` under the name and the one-letter members the decompiled icon builders call
 * (the argument is R8's merge id); `g` is the live node list, as `PathBuilder.nodes`.
 */
class f_2(mergeId: Int) {
    private val builder = PathBuilder()
    @JvmField val g: List<PathNode> = builder.nodes

    fun g() { builder.close() }
    fun h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun k(x: Float) { builder.horizontalLineTo(x) }
    fun l(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun m(x: Float, y: Float) { builder.lineTo(x, y) }
    fun n(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun o(x: Float, y: Float) { builder.moveTo(x, y) }
    fun p(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun q(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun s(y: Float) { builder.verticalLineTo(y) }
    fun t(dy: Float) { builder.verticalLineToRelative(dy) }
}
