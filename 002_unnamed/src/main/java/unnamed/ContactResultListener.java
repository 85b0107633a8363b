package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.evrizo.mobile.android.ui.fragments.EventViewFragment;

/**
 * Fragment-result listener of several screens; the kind says whose. Kind 5: the events list, told
 * by the event editor ("req_code_create_event") that an event was created or changed. Kind 0: the
 * diversion dialog (DiversionRequestFragment), given the number of the contact picked in the
 * contact search ("pick_contact_code"), puts it into its number field.
 */
public final class ContactResultListener implements FragmentResultListener {
    public final Object target;
    public final int kind;

    public ContactResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 0:
                String number = result.getString("contact_number");
                if (number != null) {
                    ((DiversionRequestFragment) target).binding.phoneNumberInput.setText(number);
                }
                return;
            case 5:
                if (requestKey.equals("req_code_create_event")) {
                    // The list is fetched again, so it shows the event as the server keeps it.
                    ((EventViewFragment) target).loadEvents();
                }
                return;
            default:
        }
    }
}
