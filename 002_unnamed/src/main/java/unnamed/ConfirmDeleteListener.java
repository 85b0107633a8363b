/*
 * Confirm button of the delete-event dialog: it closes the dialog, then deletes the EventView's
 * event through EventDeleter with the shared VolleyManager on the I/O scheduler, and handles the
 * outcome on RxSchedulers2's scheduler. Success reloads the presenter's events; failure is logged
 * and shown as a toast.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.ui.adapter.EventView;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

/** Deletes the event on the events service once the user confirms, then fetches the list again. */
public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final EventListViewModel presenter;
    public final EventView eventView;

    public ConfirmDeleteListener(EventListViewModel presenter, EventView eventView) {
        this.presenter = presenter;
        this.eventView = eventView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Closed first, so the dialog never waits on the request.
        dialogInterface.dismiss();
        VolleyManager manager = VolleyManager.getInstance(EvrizoApplication.Companion.getInstance());
        // The id emitted on success goes unused; the binder id is read from the presenter's
        // fragment only when the result arrives.
        new ObservableCreate<>(new EventDeleter(manager, eventView.getEventId()))
                .subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler())
                .subscribe(id -> presenter.fetchEvents(presenter.fragment.binderId), error -> {
                    AppLogger.error("EventViewViewModel", "deleteEvent onError() : " + error.getMessage());
                    EvrizoAlertsManager.showResourceToast(R.string.cant_delete_event, 1);
                });
    }
}
