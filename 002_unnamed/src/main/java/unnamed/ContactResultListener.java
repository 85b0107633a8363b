package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.evrizo.mobile.android.ui.fragments.EventViewFragment;

/**
 * Fragment-result listener of several screens; the kind says whose. Kind 5: the events list, told
 * by the event editor ("req_code_create_event") that an event was created or changed. Kind 0 (the
 * diversion screen's picked contact) comes with that screen.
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
