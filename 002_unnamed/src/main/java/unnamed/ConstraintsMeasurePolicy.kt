/*
 * Lays out nothing: children are never measured or placed, and the node takes each incoming
 * dimension only when it is fixed, else 0.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object ConstraintsMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // For example, minWidth = maxWidth = 100 gives width 100, while a width range of 0..500
        // gives 0.
        val width = if (constraints.hasFixedWidth) {
            constraints.maxWidth
        } else {
            0
        }
        val height = if (constraints.hasFixedHeight) {
            constraints.maxHeight
        } else {
            0
        }
        return layout(width, height) { }
    }
}
