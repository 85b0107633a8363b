package com.evrizo.mobile.android.ui.reactions.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun AnimatedItem(
    index: Int,
    targetValue: Float = 1f,
    durationMillis: Int = 125,
    content: @Composable () -> Unit,
) {
    val inspectionMode = LocalInspectionMode.current
    // Keyed on index, so a new index restarts the fade from the initial alpha. Previews start
    // fully opaque and show content without running the animation.
    val animatedAlpha =
        remember(index) {
            Animatable(
                if (inspectionMode) 1f else 0f
            )
        }

    // Items fade in one after another, staggered by their index.
    LaunchedEffect(animatedAlpha) {
        // Runs once per alpha holder. Each item waits index * 25 ms, so index 4 starts after
        // 100 ms and ends at 225 ms with the default duration.
        animatedAlpha.animateTo(
            targetValue = targetValue,
            animationSpec = tween(durationMillis = durationMillis, delayMillis = index * 25)
        )
    }

    Box(
        modifier = Modifier.alpha(animatedAlpha.value)
    ) {
        content()
    }
}
