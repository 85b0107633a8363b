/*
 * Loads events off the main thread, turns them into view rows sorted by date with a heading row
 * before each day, and publishes the rows through LiveData. It also shares an event as text and
 * navigates to its details. fetchEvents subscribes to an events source on the io scheduler. Its
 * callbacks remove the fragment from the fragment's pendingTransactions, then post either every
 * mapped event or only those whose binder id equals the given id. Both paths map, sort with
 * EventDateComparator and then call groupByDate, so groupByDate always receives events in date
 * order. The activity and fragment fields must be set before the methods that use them run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.EventsList;
import com.evrizo.mobile.android.ui.adapter.EventView;
import com.evrizo.mobile.android.ui.fragments.EventViewFragment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public class EventListViewModel extends ApplicationViewModel {
    /**
     * Host activity that starts the share chooser. It is assigned from outside, not by the
     * constructor.
     */
    public FragmentActivity activity;
    /**
     * Fragment whose pendingTransactions entry is removed when a fetch ends, and whose nav
     * controller drives navigation.
     */
    public EventViewFragment fragment;
    /**
     * Rows for observers: event rows interleaved with title-only heading rows made by groupByDate.
     */
    public MutableLiveData<ArrayList<EventView>> events;

    public EventListViewModel(Application application) {
        super(application);
        this.events = new MutableLiveData<>();
    }

    /**
     * Unfiltered path of fetchEvents. It maps each event, drops those the mapper returns null for,
     * sorts by EventDateComparator and posts the grouped list. postValue lets this run on the io
     * thread.
     */
    public static void postSortedEvents(EventListViewModel eventListViewModel, EventsList eventsList) {
        // Throws NullPointerException at once if the model is null.
        eventListViewModel.getClass();
        ArrayList arrayList = new ArrayList();
        for (Event event : eventsList.getEvents()) {
            EventView f = EventMapper.toEventView(event);
            if (f != null) arrayList.add(f);
        }
        arrayList.sort(new EventDateComparator());
        eventListViewModel.events.postValue(groupByDate(arrayList));
    }

    // Inserts a title entry before the first event of each day.
    public static ArrayList groupByDate(ArrayList arrayList) {
        String uppercase;
        // Holds headings already emitted. Because the input is sorted, all events of one day are
        // contiguous and get a single heading. For example, two events today and one next week
        // give TODAY, e1, e2, a date heading, then e3.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            EventView eventView = (EventView) it.next();
            // Events on the current day use the localized today string in upper case instead of a
            // date.
            if (DateUtils.isToday(eventView.getStartDate().getTime())) {
                EvrizoApplication evrizoApplication = EvrizoApplication.instance;
                uppercase = ((Context) EvrizoApplication.Companion.getInstance()).getString(R.string.today).toUpperCase(Locale.getDefault());
            } else {
                Date startDate = eventView.getStartDate();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                // Fields 5, 1, 2 and 7 are Calendar.DAY_OF_MONTH, YEAR, MONTH and DAY_OF_WEEK.
                // MONTH is zero-based and DAY_OF_WEEK starts at 1, which matches how getMonths and
                // getWeekdays are indexed.
                int i = calendar.get(5);
                int i2 = calendar.get(1);
                Locale locale = Locale.getDefault();
                String[] months = DateFormatSymbols.getInstance().getMonths();
                int i3 = calendar.get(2);
                String[] weekdays = DateFormatSymbols.getInstance().getWeekdays();
                int i4 = calendar.get(7);
                StringBuilder sb = new StringBuilder();
                sb.append(weekdays[i4]);
                sb.append(" ");
                // The prefix passed is "0" only for days below 10.
                sb.append(StringFormat.withPrefix(i, i < 10 ? "0" : ""));
                sb.append(" ");
                sb.append(months[i3]);
                uppercase = sb.append(", ").append(i2).toString().toUpperCase(locale);
            }
            // Headings are compared as strings. A heading row is a blank EventView that carries
            // only the title.
            if (!hashSet.contains(uppercase)) {
                EventView eventView2 = new EventView();
                eventView2.setTitle(uppercase);
                arrayList2.add(eventView2);
                hashSet.add(uppercase);
            }
            arrayList2.add(eventView);
        }
        return arrayList2;
    }

    /**
     * str is an optional binder id filter. When it is null or empty, all events are posted.
     */
    public final void fetchEvents(final String str) {
        EvrizoApplication evrizoApplication = EvrizoApplication.instance;
        // Both subscribing and observing use the io scheduler, so the callbacks run off the main
        // thread and results go out through postValue.
        new ObservableCreate<>(new EventsListSource(VolleyManager.getInstance(EvrizoApplication.Companion.getInstance()))).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers.ioScheduler).subscribe(new Observer() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(Throwable th) {
                // On failure the pending entry is still cleared. No rows are posted, and the error
                // is only logged.
                EventViewFragment eventViewFragment = EventListViewModel.this.fragment;
                eventViewFragment.pendingTransactions.remove(eventViewFragment);
                AppLogger.error("EventViewViewModel", "getEventsList onError() : " + th.getMessage());
            }

            @Override
            public final void onNext(Object obj) {
                EventsList eventsList = (EventsList) obj;
                EventListViewModel eventListViewModel = EventListViewModel.this;
                EventViewFragment eventViewFragment = eventListViewModel.fragment;
                eventViewFragment.pendingTransactions.remove(eventViewFragment);
                String str2 = str;
                if (TextUtils.isEmpty(str2)) {
                    EventListViewModel.postSortedEvents(eventListViewModel, eventsList);
                } else {
                    // Filtered path: the same map, sort and group steps as postSortedEvents, but
                    // only rows whose binder id equals str are kept.
                    ArrayList arrayList = new ArrayList();
                    for (Event event : eventsList.getEvents()) {
                        EventView f = EventMapper.toEventView(event);
                        if (f != null && TextUtils.equals(f.getMoxtraBinderId(), str2)) arrayList.add(f);
                    }
                    arrayList.sort(new EventDateComparator());
                    eventListViewModel.events.postValue(EventListViewModel.groupByDate(arrayList));
                }
            }

            @Override
            public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            }
        });
    }

    // True when the date is at most ten minutes from now, or already past.
    public final boolean isRecent(Date date) {
        // 600000 ms is ten minutes. A date five minutes ahead gives true; one eleven minutes ahead
        // gives false.
        return date.getTime() - 600000 <= System.currentTimeMillis();
    }

    // Shares the event's title, time, place and notes as plain text through the system chooser.
    public final void shareEvent(EventView eventView) {
        // String.valueOf turns a null title into the text null. The date uses the default locale's
        // medium format.
        StringBuilder text = new StringBuilder(String.valueOf(eventView.getTitle()));
        text.append('\n').append(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(eventView.getStartDate()))
                .append(", ").append(eventView.getFormattedTime());
        Event event = eventView.getEventObject();
        // Location and notes lines are added only when non-empty, and notes follow a blank line.
        if (event != null && !TextUtils.isEmpty(event.getLocation())) text.append('\n').append(event.getLocation());
        if (!TextUtils.isEmpty(eventView.getNotes())) text.append("\n\n").append(eventView.getNotes());
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_SUBJECT, eventView.getTitle())
                .putExtra(android.content.Intent.EXTRA_TEXT, text.toString());
        this.activity.startActivity(android.content.Intent.createChooser(intent, null));
    }

    /**
     * Navigates only when the current back stack destination is detailsFragment. With another
     * destination or an empty back stack, it does nothing.
     */
    public final void navigateToEvent(EventView eventView) {
        NavController navController = NavHostFragment.Companion.findNavController(this.fragment);
        if (navController.getCurrentBackStackEntry() == null || navController.getCurrentBackStackEntry().getDestination().getId() != R.id.detailsFragment) {
            return;
        }
        NavOptions navOptions = new NavOptions.Builder().build();
        Bundle bundle = new Bundle();
        // The row is stored under eventViewObj as Parcelable or Serializable, whichever EventView
        // implements. If it implements neither, the call throws.
        if (Parcelable.class.isAssignableFrom(EventView.class)) {
            bundle.putParcelable("eventViewObj", eventView);
        } else if (Serializable.class.isAssignableFrom(EventView.class)) {
            bundle.putSerializable("eventViewObj", (Serializable) eventView);
        } else {
            throw new UnsupportedOperationException(EventView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        navController.navigate(R.id.eventsNewsletterDetailsFragment, bundle, navOptions);
    }
}
