package com.evrizo.mobile.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingDTO;
import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingsDTO;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.CallRecordingCallbacks;
import unnamed.CallRecordingDiffCallback;
import unnamed.CallRecordingManager;
import unnamed.CallRecordingsAdapter;
import unnamed.CallRecordingsFetcher;
import unnamed.RecordingResultListener;
import unnamed.RxSchedulers2;

/**
 * The user's call recordings (the menu tab's "Calls" entry): the back end's recordings under the
 * call center header, each row with its play button and the actions the back end allows; the list
 * reloads when an action is done, and says so when there are none.
 */
public class CallRecordingsFragment extends Fragment implements RecordingResultListener {
    public TextView noRecordingsText;
    public RecyclerView listView;
    public CallRecordingsAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(requireContext());
        listView = new RecyclerView(requireContext());
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        layout.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        noRecordingsText = new TextView(requireContext());
        noRecordingsText.setText(R.string.no_recordings);
        noRecordingsText.setVisibility(View.GONE);
        layout.addView(noRecordingsText);

        CallRecordingCallbacks callbacks = new CallRecordingCallbacks();
        callbacks.activity = requireActivity();
        callbacks.actionList = new ArrayList();
        adapter = new CallRecordingsAdapter();
        adapter.recordings = new ArrayList<>();
        adapter.inflater = inflater;
        adapter.fragment = this;
        adapter.callbacks = callbacks;
        // The recording rows are of view type 0; the header has its own.
        adapter.headerViewType = 1;
        listView.setAdapter(adapter);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /** Asks the back end for the recordings and shows them. */
    public void load() {
        disposables.add(Observable.create(new CallRecordingsFetcher(CallRecordingManager.getInstance(requireActivity())))
                .map(CallRecordingsDTO::getRecordings)
                .observeOn(RxSchedulers2.getScheduler())
                .subscribe(this::showRecordings, error -> AppLogger.error("CallRecordingsFragment", "recordings: " + error)));
    }

    /** A non-empty list gets the header on top; the rows change by the difference to the shown list. */
    public void showRecordings(List<CallRecordingDTO> list) {
        if (list.size() > 0) {
            noRecordingsText.setVisibility(View.GONE);
            CallRecordingDTO placeholder = new CallRecordingDTO();
            placeholder.markPlaceholder();
            if (!list.contains(placeholder)) {
                list.add(0, placeholder);
            }
        } else {
            noRecordingsText.setVisibility(View.VISIBLE);
        }
        CallRecordingDiffCallback diffCallback = new CallRecordingDiffCallback();
        diffCallback.oldList = adapter.recordings;
        diffCallback.newList = list;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        adapter.recordings = list;
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void onSuccess() {
        if (isAdded()) {
            load();
        }
    }

    @Override
    public void onFailure() {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.recording_action_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
