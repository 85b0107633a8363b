/*
 * Dialog button handler that dismisses the dialog and then reloads the current event's details.
 * The reload only happens while the event details fragment still has an activity. It shows a
 * progress dialog and runs the details fetch on the IO scheduler. The result goes to a callback
 * that receives both the fragment and the progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.fragments.EventDetailsFragment;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class EventRefreshClickListener implements DialogInterface.OnClickListener {
    public final EventDetailsFragment fragment;

    public EventRefreshClickListener(EventDetailsFragment eventDetailsFragment) {
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // Without an activity there is no context for the progress dialog, so nothing is fetched.
        if (((Fragment) eventDetailsFragment).getActivity() != null) {
            ProgressDialog progressDialog = new ProgressDialog(((Fragment) eventDetailsFragment).getActivity());
            progressDialog.setMessage(((Fragment) eventDetailsFragment).getString(R.string.please_wait));
            // Tapping outside does not close the progress dialog; it is handed to the callback
            // along with the fragment.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            EvrizoApplication application = EvrizoApplication.instance;
            // ObservableCreate runs the fetcher on subscription; subscribeOn moves that work to
            // the IO scheduler and observeOn moves result delivery to the second scheduler.
            new ObservableCreate<>(new EventDetailsFetcher(VolleyManager.getInstance(EvrizoApplication.Companion.getInstance()), eventDetailsFragment.event.getEventId())).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new EventDetailsCallback(eventDetailsFragment, progressDialog));
        }
    }
}
