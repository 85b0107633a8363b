package unnamed

import androidx.compose.foundation.interaction.b

class PressInteractionHandle(
    @JvmField val pressState: MutableState<b.b?>,
    @JvmField val interactionSource: MutableInteractionSource?
) : DisposableEffectResult {
    override fun dispose() {
        // A pending press is wrapped, emitted and cleared; nothing is emitted when none is
        // pending.
        pressState.value?.let { cancelledPress ->
            val interaction = b.a(
                cancelledPress
            )
            interactionSource?.tryEmit(interaction)
            pressState.value = null
        }
    }
}
