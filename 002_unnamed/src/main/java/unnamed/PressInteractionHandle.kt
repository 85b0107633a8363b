/*
 * Cancels a pending press when a Compose disposable effect is disposed: it emits
 * PressInteraction.Cancel for the stored press to the interaction source, if there is one.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class PressInteractionHandle(
    @JvmField val pressState: MutableState<PressInteraction.Press?>,
    @JvmField val interactionSource: MutableInteractionSource?
) : DisposableEffectResult {
    override fun dispose() {
        pressState.value?.let { cancelledPress ->
            val interaction = PressInteraction.Cancel(
                cancelledPress
            )
            interactionSource?.tryEmit(interaction)
            // The state is cleared even when the source is null, so each stored press is cancelled
            // at most once.
            pressState.value = null
        }
    }
}
