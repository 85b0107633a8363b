/*
 * Routes a click to one of three actions chosen by kind, casting target to the type that action
 * needs. Kind 0 opens the primary contact selector on a CallDiversionEditFragment. Kind 1 opens a
 * presence-settings dialog from a DetailsFragmentRx. Any other kind leaves a conference through a
 * ConferenceCallState. A target that does not match its kind makes the cast throw
 * ClassCastException. For kind 1, the dialog arguments are read from the fragment's current
 * contact and selected activity at the moment of the click.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.rx.services.contacts.model.ActivityDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;
import com.evrizo.mobile.android.ui.components.Dropdown;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;
import com.evrizo.mobile.android.ui.voip.CallController;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public DispatchingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CallDiversionEditFragment) obj).showContactSelector("primary_contact_code");
                return;
            case 1:
                final DetailsFragmentRx detailsFragmentRx = (DetailsFragmentRx) obj;
                // Each dropdown is closed before the dialog opens: its popup is dismissed, focus
                // is cleared, and its pending runnable is removed so it cannot fire later. It is
                // then refreshed and marked inactive. A null dropdown is skipped.
                final Dropdown multiSelectSpinner = detailsFragmentRx.primaryDropdown;
                if (multiSelectSpinner != null) {
                    final AutoCompleteTextView textView = multiSelectSpinner.autoCompleteTextView;
                    if (textView != null) {
                        if (textView.isPopupShowing()) {
                            textView.dismissDropDown();
                        }
                        textView.clearFocus();
                    }
                    multiSelectSpinner.handler.removeCallbacks(multiSelectSpinner.pendingRunnable);
                    multiSelectSpinner.refreshState();
                    multiSelectSpinner.setActive(false);
                }
                final Dropdown multiSelectSpinner2 = detailsFragmentRx.secondaryDropdown;
                if (multiSelectSpinner2 != null) {
                    final AutoCompleteTextView textView2 = multiSelectSpinner2.autoCompleteTextView;
                    if (textView2 != null) {
                        if (textView2.isPopupShowing()) {
                            textView2.dismissDropDown();
                        }
                        textView2.clearFocus();
                    }
                    multiSelectSpinner2.handler.removeCallbacks(multiSelectSpinner2.pendingRunnable);
                    multiSelectSpinner2.refreshState();
                    multiSelectSpinner2.setActive(false);
                }
                final View inputView = detailsFragmentRx.inputView;
                if (inputView != null) {
                    inputView.clearFocus();
                }
                // Each click builds a new dialog and stores it on the fragment, replacing any
                // earlier one.
                detailsFragmentRx.endTimeDialog = new PresenceSettingsFragment();
                final Bundle arguments = new Bundle();
                final ContactDTOFlow contactDTOFlow = detailsFragmentRx.contactViewModel.contactFlow;
                final ContactDTO contactDTO = contactDTOFlow.contactDTO;
                String expiryTime = "";
                String s;
                if (contactDTO != null) {
                    final PresenceDTO presence = contactDTO.getPresence();
                    // This labeled block sets s to the activity's expiry time, or to null when
                    // presence or activity is missing.
                    findExpiry: {
                        if (presence != null) {
                            final ActivityDTO activityDTO = presence.getActivity();
                            if (activityDTO != null) {
                                s = activityDTO.getExpiryTime();
                                break findExpiry;
                            }
                        }
                        s = null;
                    }
                    // With no contact, presence, activity or expiry time, expiry_time falls back
                    // to the empty string, so the key is always present.
                    if (s != null) {
                        expiryTime = s;
                    }
                }
                arguments.putString("expiry_time", expiryTime);
                final UserActivityModel selectedActivity = detailsFragmentRx.getSelectedActivity();
                // activity_id is added only when an activity is selected, so the dialog may
                // receive no id.
                if (selectedActivity != null) {
                    arguments.putString("activity_id", selectedActivity.getId());
                }
                final ContactDTO contactDTO2 = detailsFragmentRx.contactViewModel.contactFlow.contactDTO;
                // availability is true only when a contact exists, is not in a call, and its
                // presence reports available; a contact in a call gives false even if its presence
                // says available.
                boolean available = true;
                if (contactDTO2 != null && !contactDTO2.getIncall()) {
                    final PresenceDTO presence2 = contactDTO2.getPresence();
                    if (presence2 == null || !presence2.isAvailable()) {
                        available = false;
                    }
                }
                else {
                    available = false;
                }
                arguments.putBoolean("availability", available);
                arguments.putBoolean("contacts_presence", true);
                ((Fragment) detailsFragmentRx.endTimeDialog).setArguments(arguments);
                final d dialog = detailsFragmentRx.endTimeDialog;
                final FragmentManager childFragmentManager = ((Fragment) detailsFragmentRx).getChildFragmentManager();
                ((Object) childFragmentManager).getClass();
                dialog.t(new androidx.fragment.app.a(childFragmentManager), "endtimefragment");
                return;
            default:
                final ConferenceCallState callState = (ConferenceCallState) obj;
                final Call call = callState.call;
                final CallController callController = callState.callController;
                ((Object) callController).getClass();
                // The click does nothing unless a call exists and canLeave reports true.
                if (call != null) {
                    if (call.canLeave()) {
                        call.leaveConference();
                    }
                }
        }
    }
}
