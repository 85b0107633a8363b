/*
 * Sets the JVM class name for Java callers. The composables here draw a box clipped to a shape and
 * filled with a brush, and build a horizontal gradient brush that animates forever to give a
 * shimmer.
 */
@file:JvmName("ShimmerKt")

package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import com.evrizo.mobile.android.R
import androidx.compose.ui.geometry.Offset

/**
 * Генеральный слой шиммер‑бокса.
 */
@Composable
fun ShimmerBox(
    brush: Brush,
    modifier: Modifier,
    shape: Shape
) {
    // The clip comes before the background so the brush paints only inside the shape; with the
    // order reversed, the full rectangle would be painted.
    val shimmerModifier = modifier
        .clip(shape)
        .background(brush)
    Box(shimmerModifier)
}

/**
 * Удобный дефолтный шиммер с базовой формой.
 */
@Composable
fun ShimmerBoxDefault(
    brush: Brush,
    modifier: Modifier
) {
    // The shape comes from ShimmerDefaults.defaultShape.
    ShimmerBox(brush = brush, modifier = modifier, shape = ShimmerDefaults.defaultShape)
}

/**
 * Шиммер с формой, построенной по числовому параметру.
 */
@Composable
fun ShimmerBoxWithAlpha(
    brush: Brush,
    modifier: Modifier,
    alpha: Float
) {
    // alpha is used only to pick the shape through shapeOf and is not applied as opacity.
    ShimmerBox(brush = brush, modifier = modifier, shape = ShimmerDefaults.shapeOf(alpha))
}

/**
 * Reading translateMotion here recomposes the caller on every animation frame, so each frame
 * returns a new brush.
 */
@Composable
fun createShimmerBrush(label: String): Brush {
    val bright = colorResource(R.color.shimmerBright)
    val dim = colorResource(R.color.shimmerDim)
    // The transition survives recomposition; label only names it for tooling.
    val shimmerTransition = rememberInfiniteTransition(label = label)
    // The position moves from -220 to 620 over 1100 ms, then jumps back and starts again.
    val translateMotion by shimmerTransition.animateFloat(
        initialValue = -220f,
        targetValue = 620f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1100
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "${label}_shift"
    )
    val shimmerColors = listOf(dim, bright, dim)
    // The band is always 220 wide: at the start it covers -440 to -220 and at the end 400 to 620.
    // The bright colour sits at its middle, and with the default clamp tiling everything outside
    // the band stays dim.
    val horizontalStart = translateMotion - 220f
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(
            horizontalStart,
            0f
        ),
        end = Offset(translateMotion, 0f)
    )
}
