package n1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * `ImageVector.Builder` as material icons build it (24dp, viewport 24), under the name the decompiled
 * code uses: its constructor and `addPath` take Dp or have mangled names Java cannot call.
 */
@Suppress("ClassName")
class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** The fill of a material icon's path. */
        @JvmField
        val BLACK: Brush = SolidColor(Color.Black)

        /** Adds one path with [fill]; the other path attributes keep their defaults. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}
