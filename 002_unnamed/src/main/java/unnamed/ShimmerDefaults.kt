package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The shimmer boxes' shapes; a Kotlin object so that the compiled callers reach the Dp-taking
 * shape builder under a plain name.
 */
object ShimmerDefaults {
    @JvmField
    val defaultShape: Shape = RectangleShape

    @JvmStatic
    fun shapeOf(cornerRadius: Float): Shape = RoundedCornerShape(cornerRadius.dp)
}
