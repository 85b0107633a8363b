/*
 * Composable wrapper that renders the add-participants view from the captured participants
 * listener, enabled flag and callback each time it is invoked with a composer.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;

import kotlin.Unit;

public final class AddParticipantsLambda2 implements ComposeLambda3 {
    public final Listener participants;

    public final boolean enabled;

    public final Producer callback;

    public AddParticipantsLambda2(Listener participants, boolean enabled, Producer callback, int changed) {
        this.participants = participants;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The changed flags come from a fixed 1, not from the caller's integer; the cast above
        // only checks that the caller's value is an Integer.
        int changed = ComposeHashUtils.updateChangedFlags(1);
        AddParticipantsViewUiKt.AddParticipantsView(participants, enabled, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
