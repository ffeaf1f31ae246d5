@file:Suppress("ClassName")

package n1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * `ImageVector.Builder` of a material icon (24dp, viewport 24) under the name the decompiled code
 * calls: R8 reduced the constructor to (name, autoMirror) and `addPath` to (nodes, fill).
 */
class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: d_2, nodes: List<PathNode>, fill: h1.r0_2) {
            builder.builder.addPath(nodes, fill = fill.brush())
        }
    }
}
