/*
 * Shows a swipe-to-refresh list of events and opens a dialog fragment for creating or editing one.
 * The fragment gives itself and its activity to a fragment-scoped EventListViewModel and observes
 * that model's LiveData list. Each new list is diffed against the fragment's own backing list,
 * which the adapter shares, before that backing list is replaced. loadEvents either calls
 * fetchEvents with null when no binderId argument was given, or runs a FetchEventsSource for that
 * binderId through RxJava and hands the result to an EventLoadObserver bound to the view-model.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.engine.sdk.async.AsyncTransaction;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.ui.adapter.EventView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;

import unnamed.BaseFragment2;
import unnamed.ComposeAudioUtils;
import unnamed.ContactResultListener;
import unnamed.EventAdapter;
import unnamed.EventDiffCallback;
import unnamed.EventListViewModel;
import unnamed.EventFragment;
import unnamed.EventLoadObserver;
import unnamed.FetchEventsSource;
import unnamed.NavToolbarSetup;
import unnamed.RxSchedulers;
import unnamed.VolleyManager;

public class EventViewFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener {
    public String binderId;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public final ArrayList<EventView> events = new ArrayList<>();
    public final ArrayList<AsyncTransaction> pendingTransactions = new ArrayList<>();
    public EventListViewModel viewModel;
    public EventAdapter adapter;

    @Override
    public final void onRefresh() {
        // The load starts first and the spinner is turned on afterwards; the observer turns it off
        // when a new list is posted.
        loadEvents();
        refreshLayout.setRefreshing(true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the framework never calls onCreateOptionsMenu and the add item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.event_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.event_fragment, container, false);
        // The view-model belongs to this fragment rather than to its view, so its events LiveData
        // can outlive a recreated view.
        viewModel = new ViewModelProvider(this).get(EventListViewModel.class);
        viewModel.activity = getActivity();
        viewModel.fragment = this;
        if (getArguments() != null) {
            binderId = getArguments().getString("binderId");
        }
        recyclerView = view.findViewById(R.id.chat_message_list);
        emptyView = view.findViewById(R.id.empty_item_view);
        refreshLayout = view.findViewById(R.id.swipe_events);
        refreshLayout.setOnRefreshListener(this);
        adapter = new EventAdapter(viewModel, events);
        LinearLayoutManager lManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The empty view starts visible and is hidden only once a non-empty list arrives.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
        EventListViewModel presenter = viewModel;
        // Create the event list on first use and start an initial fetch
        if (presenter.events == null) {
            presenter.events = new MutableLiveData<>();
            presenter.fetchEvents(null);
        }
        presenter.events.observe(getViewLifecycleOwner(), new Observer<ArrayList<EventView>>() {
            @Override
            public void onChanged(ArrayList<EventView> list) {
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);

                // The diff has to be computed before the clear below, because it compares the old
                // contents with the new ones. For example, an old list of 3 and a new list of 4
                // that adds one item dispatches a single insertion.
                final DiffUtil.Callback diffCallback = new EventDiffCallback(EventViewFragment.this.events, list);
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

                diffResult.dispatchUpdatesTo(adapter);
                EventViewFragment.this.events.clear();

                // A null list leaves the backing list empty and forces a full rebind, because the
                // diff alone may not reflect that state.
                if (list != null)
                    EventViewFragment.this.events.addAll(list);
                else
                    EventViewFragment.this.adapter.notifyDataSetChanged();

                // A null list and an empty list both count as empty.
                if (list != null && list.size() > 0)
                    emptyView.setVisibility(View.GONE);
                else
                    emptyView.setVisibility(View.VISIBLE);
            }
        });
        loadEvents();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The add action opens the dialog with no event, so no event_object or isOnGoingMeet
        // argument is set.
        if (item.getItemId() == R.id.add) {
            showCreateEvent(null, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        for (final AsyncTransaction transaction : pendingTransactions) {
            // The true argument asks each transaction to be cancelled even if it is already
            // running.
            transaction.cancel(true);
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavToolbarSetup.setupToolbar(this, (MaterialToolbar) view.findViewById(R.id.event_toolbar));
        // The listener is tied to the view lifecycle, so results under "req_code_create_event"
        // stop arriving once the view is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("req_code_create_event", getViewLifecycleOwner(), new ContactResultListener(this, 5));
    }

    public final void loadEvents() {
        EventListViewModel presenter = viewModel;
        // isEmpty is true for both null and "", and either one takes the fetchEvents(null) path.
        if (TextUtils.isEmpty(binderId)) {
            presenter.fetchEvents(null);
            return;
        }
        String id = binderId;
        VolleyManager volleyManager = VolleyManager.getInstance(EvrizoApplication.Companion.getInstance());
        // MobileConfig.instance is created lazily the first time it is needed.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        String userId = config.getUserId();
        FetchEventsSource source = new FetchEventsSource(volleyManager, id, userId);
        Observable observable = new ObservableCreate<>(source);
        Scheduler scheduler = RxSchedulers.ioScheduler;
        // Both subscribeOn and observeOn use the io scheduler, so EventLoadObserver runs off the
        // main thread and must post its results to the view-model.
        observable.subscribeOn(scheduler).observeOn(scheduler).subscribe(new EventLoadObserver(presenter, id));
    }

    public final void showCreateEvent(Event event, boolean isOnGoingMeet) {
        final EventFragment fragment = new EventFragment();
        Bundle arguments = new Bundle();
        if (event != null) {
            arguments.putParcelable("event_object", (Event) ComposeAudioUtils.copyParcelable(event));
            arguments.putBoolean("isOnGoingMeet", isOnGoingMeet);
        }
        // The binderId is passed on so the dialog works under the same binder as this list.
        if (!TextUtils.isEmpty(binderId))
            arguments.putString("binderId", binderId);
        fragment.setArguments(arguments);
        final FragmentManager manager = requireActivity().getSupportFragmentManager();
        fragment.show(manager.beginTransaction(), "create_event");
    }
}
