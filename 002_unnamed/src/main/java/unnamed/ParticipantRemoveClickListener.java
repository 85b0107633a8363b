/*
 * Click handler that asks the adapter's current call to remove one conference party, and does
 * nothing when there is no call or the call refuses removal.
 */
package unnamed;

import android.view.View;

import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallParty;
import com.evrizo.mobile.android.ui.voip.CallController;

public final class ParticipantRemoveClickListener implements View.OnClickListener {
    public final ConferenceSpinnerAdapter callScreen;
    public final CallParty party;

    public ParticipantRemoveClickListener(ConferenceSpinnerAdapter callScreen, CallParty party) {
        this.callScreen = callScreen;
        this.party = party;
    }

    @Override
    public final void onClick(View view) {
        // The controller, call and participant id are read when the click happens, so the listener
        // sees the adapter's call as it is at that moment.
        CallController callController = this.callScreen.callController;
        Call call = this.callScreen.call;
        String participantId = this.party.getParticipantId();

        // Throws NullPointerException when the adapter has no controller, before the call is
        // checked.
        callController.getClass();

        if (call == null) {
            return;
        }

        if (!call.canRemove()) {
            return;
        }

        call.removeParticipant(participantId);
    }
}
