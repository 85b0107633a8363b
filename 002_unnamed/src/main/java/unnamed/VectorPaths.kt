package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder's constructor and addPath and SolidColor's constructor for the compiled Java
 * callers (Java can't name `addPath-oIyEayM` or the constructors that take Dp / Color).
 */
object VectorPaths {
    @JvmField
    val EMPTY: List<PathNode> = EmptyPath

    @JvmStatic
    fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    @JvmStatic
    fun solid(argb: Long): SolidColor = SolidColor(Color(argb))

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder = builder.addPath(nodes, fill = fill)
}
