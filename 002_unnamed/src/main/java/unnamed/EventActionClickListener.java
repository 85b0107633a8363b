/*
 * Dialog button listener that dismisses its dialog and shows a progress dialog. It then starts
 * loading the clicked event's details. The fetch is wrapped in ObservableCreate, given the IO and
 * main-thread schedulers, and handed to a ResultObserver that also receives the progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.ui.adapter.EventView;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class EventActionClickListener implements DialogInterface.OnClickListener {
    public final EventPresenter presenter;
    public final EventView eventView;

    public EventActionClickListener(EventPresenter eventPresenter, EventView eventView) {
        this.presenter = eventPresenter;
        this.eventView = eventView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        EventPresenter eventPresenter = this.presenter;
        // getClass() throws NullPointerException early if the presenter is null.
        eventPresenter.getClass();
        ProgressDialog progressDialog = new ProgressDialog(eventPresenter.context);
        progressDialog.setMessage(((Context) eventPresenter.context).getString(R.string.load_account_info));
        // Touches outside the dialog do not close it, so it stays up until code that holds the
        // reference closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The fetcher uses the application-wide VolleyManager and the id of the event behind this
        // row.
        EventDetailsFetcher eventDetailsFetcher = new EventDetailsFetcher(VolleyManager.getInstance(EvrizoApplication.Companion.getAppContext()), this.eventView.getEventId());
        new ObservableCreate<>(eventDetailsFetcher).h(RxSchedulers.ioScheduler).c(UiSchedulers.mainThread()).a(new ResultObserver(eventPresenter, progressDialog));
    }
}
