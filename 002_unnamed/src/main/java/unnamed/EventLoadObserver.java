/*
 * Takes the events list the service emits and turns it into the day-grouped rows of one chat
 * binder. Each event is mapped by EventMapper, rows from other binders are dropped, and the rest
 * are sorted with EventDateComparator. The result is handed to the view model's events holder
 * through postValue, which may be called from a background thread. Errors are only logged, and the
 * subscription and completion callbacks do nothing.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.EventsList;
import com.evrizo.mobile.android.ui.adapter.EventView;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/** Posts the events of one chat binder, sorted and grouped by day, to the list's view model. */
public final class EventLoadObserver implements Observer<EventsList> {
    public final EventListViewModel presenter;
    public final String binderId;

    public EventLoadObserver(EventListViewModel presenter, String binderId) {
        this.presenter = presenter;
        this.binderId = binderId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(EventsList eventsList) {
        ArrayList<EventView> list = new ArrayList<>();
        for (Event event : eventsList.getEvents()) {
            EventView view = EventMapper.toEventView(event);
            // A null view means the event had no start time. TextUtils.equals counts two nulls as
            // equal, so a null binderId keeps only rows without a binder id.
            if (view != null && TextUtils.equals(view.getMoxtraBinderId(), binderId)) list.add(view);
        }
        // The rows are sorted before grouping, so groupByDate receives them in comparator order.
        list.sort(new EventDateComparator());
        presenter.events.postValue(EventListViewModel.groupByDate(list));
    }

    @Override
    public void onError(Throwable th) {
        AppLogger.error("EventViewFragment", "getBinderEvents onError() : " + th.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
