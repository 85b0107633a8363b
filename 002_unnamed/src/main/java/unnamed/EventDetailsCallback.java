/*
 * Observes the details screen's single-event request. onNext maps the service's Event to an
 * EventView and, when the mapping yields one, stores it on the fragment and redraws it. Either end
 * of the stream closes the progress dialog, whether it completes or fails, and a failure also logs
 * and shows a toast.
 */
package unnamed;

import android.app.ProgressDialog;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.ui.adapter.EventView;
import com.evrizo.mobile.android.ui.fragments.EventDetailsFragment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Shows the event the events service answered on the details screen and closes the progress. */
public final class EventDetailsCallback implements Observer<Event> {
    public final EventDetailsFragment fragment;
    public final ProgressDialog progressDialog;

    public EventDetailsCallback(EventDetailsFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Event event) {
        // A null mapping leaves the screen as it was; onComplete still closes the progress.
        EventView view = EventMapper.toEventView(event);
        if (view != null) {
            fragment.event = view;
            fragment.showEvent();
        }
    }

    @Override
    public void onError(Throwable th) {
        AppLogger.error("EventDetailsFragment", "getEventDetails onError() : " + th.getMessage());
        progressDialog.dismiss();
        EvrizoAlertsManager.showResourceToast(R.string.event_details_failed, 1);
    }

    @Override
    public void onComplete() {
        progressDialog.dismiss();
    }
}
