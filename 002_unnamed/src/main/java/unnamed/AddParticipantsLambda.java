/*
 * Wraps a stored label, modifier and changed-flags value as a two-argument Compose callback that
 * draws the add-participants title with the composer it receives.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;

import kotlin.Unit;

public final class AddParticipantsLambda implements ComposeLambda3 {
    public final String label;
    public final androidx.compose.ui.b modifier;
    public final int changedFlags;

    public AddParticipantsLambda(final int changedFlags, final androidx.compose.ui.b modifier, final String s) {
        this.modifier = modifier;
        this.label = s;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The lowest bit is set on the stored flags before they go through
        // ComposeHashUtils.updateChangedFlags, so a stored 0 arrives as 1 and a stored 6 as 7.
        AddParticipantsViewUiKt.AddParticipantsTitle(ComposeHashUtils.updateChangedFlags(this.changedFlags | 0x1), composer, this.modifier, this.label);
        return Unit.INSTANCE;
    }
}
