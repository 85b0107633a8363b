/*
 * Modifier extensions for weighted layout, where defaultWeight means weight 1 with fill enabled.
 */
package unnamed

import androidx.compose.ui.Modifier

interface WeightScope {
    fun Modifier.wrap(): Modifier
    fun Modifier.weight(weight: Float, fill: Boolean): Modifier
    fun Modifier.defaultWeight(): Modifier = weight(1.0f, true)
}
