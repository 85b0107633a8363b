/*
 * Shows the back end's communication log as a RecyclerView list, page by page, through Volley
 * requests. load sends a GET for the newest page, or for the page up to an item id; toItems turns
 * the parsed rows into CallHistoryItem objects; updateList diffs them into CommHistAdapter.
 * loadMore derives the next page's bound from the last shown id, and the scroll and touch
 * listeners are each given this fragment. A delete goes to the same URL as a DELETE request, and
 * the row leaves the list only after the back end answers. The adapter's player is stopped when
 * the view is destroyed and when another playback starts.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.providers.CommunicationHistoryProvider;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.AppLogger;
import unnamed.CallHistoryDiffCallback;
import unnamed.CallHistoryItem;
import unnamed.CallHistoryParser;
import unnamed.ComHistScrollListener;
import unnamed.CommHistAdapter;
import unnamed.HistoryListTouchListener;
import unnamed.PlaybackListener;

/**
 * The communication history tab: the user's calls, voicemails and recordings from the back end's
 * communication log, newest first, a page at a time. A tap on a row calls its number, a voicemail or
 * recording row plays; the row's context menu calls or removes the entry.
 */
public class ComHistListFragment extends Fragment implements PlaybackListener {

    /** Told of a tap on a call row. */
    public interface ItemListener {
        /**
         * Called with the tapped row's item.
         */
        void onItemClicked(CallHistoryItem item);
    }

    public CommHistAdapter adapter;
    public RecyclerView listView;
    public View emptyView;
    public View overlayView;
    public int screenWidth;
    /**
     * Cleared whenever a page request ends, whether it succeeds, fails to parse, fails on the
     * network, or loadMore finds nothing to page from.
     */
    public boolean loadingMore;
    public ActivityResultLauncher<Intent> callLauncher;
    /**
     * Calls the row's number with its contact id and name; placeCall ignores a row with no number.
     */
    public final ItemListener itemListener = item -> placeCall(item.number, item.contactId, item.name);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to be called before the fragment starts, which is why this
        // happens in onCreate; the result itself is ignored.
        callLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comm_history_list, container, false);
        emptyView = view.findViewById(R.id.history_empty);
        overlayView = view.findViewById(R.id.history_overlay);
        listView = view.findViewById(R.id.history_list);
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // A changed row is bound again in its own views, which the player keeps (times, bar, route button).
        ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CommHistAdapter(this);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new ComHistScrollListener(this));
        listView.setOnTouchListener(new HistoryListTouchListener(this));
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null bound asks for the newest page.
        load(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any voicemail or recording stream so that it does not keep playing after the
        // list's views are gone.
        if (adapter.player != null) {
            adapter.player.stopPlayback();
        }
    }

    /** The next page: the entries older than the last one shown. */
    public void loadMore() {
        // With no rows there is no id to page back from, so the loading state is cleared right
        // away and no request is sent.
        if (adapter.items.isEmpty()) {
            adapter.setLoading(false);
            loadingMore = false;
            return;
        }
        // Ids must be numeric strings for parseInt to work; for example, a last id of "120" asks
        // for the page up to "119".
        String lastId = adapter.items.get(adapter.items.size() - 1).id;
        load(String.valueOf(Integer.parseInt(lastId) - 1));
    }

    /** Asks the back end for a page of the log: the newest, or those up to untilItemId. */
    public void load(String untilItemId) {
        Uri url = ApiUrls.buildCommLogUrl();
        // Without a log URL, no request is sent.
        if (url == null) {
            return;
        }
        if (untilItemId != null) {
            // The bound goes out as the untilItemId query parameter.
            url = url.buildUpon().appendQueryParameter("untilItemId", untilItemId).build();
        }
        EvrizoApplication.getInstance().getNetworkManager().getRequestQueue().add(new StringRequest(Request.Method.GET, url.toString(), response -> {
            ArrayList<CallHistoryItem> page;
            try {
                // If the parse throws, or toItems throws (for example, valueOf on an unknown
                // itemType), the whole page is dropped.
                page = toItems(CallHistoryParser.parseHistory(response));
            } catch (JSONException | RuntimeException e) {
                AppLogger.error("ComHistListFragment", "history not read: " + e);
                return;
            } finally {
                loadingMore = false;
                if (adapter != null) {
                    adapter.setLoading(false);
                }
            }
            // A response that arrives after the fragment has left its activity is dropped.
            if (!isAdded()) {
                return;
            }
            // A null bound starts a fresh list, so the first page replaces whatever was shown; a
            // bound appends the new page after a copy of the shown rows. The copy keeps the old
            // list separate for the diff in updateList.
            ArrayList<CallHistoryItem> items = new ArrayList<>(untilItemId == null ? new ArrayList<>() : adapter.items);
            items.addAll(page);
            updateList(items);
        }, error -> {
            // A network error clears the same loading state as a response does.
            loadingMore = false;
            if (adapter != null) {
                adapter.setLoading(false);
            }
            AppLogger.error("ComHistListFragment", "history not loaded: " + error);
        }));
    }

    /** The rows of a parsed log as list items; the log's general row and hidden rows are none. */
    public static ArrayList<CallHistoryItem> toItems(ArrayList<ContentValues> rows) {
        ArrayList<CallHistoryItem> items = new ArrayList<>();
        for (ContentValues row : rows) {
            // Rows carrying a "general" key, or with "hidden" true, are skipped.
            if (row.containsKey("general") || Boolean.TRUE.equals(row.getAsBoolean("hidden"))) {
                continue;
            }
            CallHistoryItem item = new CallHistoryItem();
            item.id = row.getAsString("itemId");
            item.contactId = row.getAsString("contactId");
            String type = row.getAsString("itemType");
            // An empty or missing itemType leaves type null; any other value must name a LOG_TYPES
            // constant.
            item.type = TextUtils.isEmpty(type) ? null : CommunicationHistoryProvider.LOG_TYPES.valueOf(type);
            item.callItemId = row.getAsString("data2");
            item.click2CallUri = row.getAsString("data6");
            // parseBoolean gives true only for "true" in any letter case; null and every other
            // value give false. The same rule applies to data5 below.
            item.isSeen = Boolean.parseBoolean(row.getAsString("isSeen"));
            item.name = row.getAsString("displayName");
            item.number = row.getAsString("number");
            item.startTime = row.getAsString("startTime");
            item.url = row.getAsString("data4");
            item.isPlayed = Boolean.parseBoolean(row.getAsString("data5"));
            items.add(item);
        }
        return items;
    }

    /** Shows the list, moving only the rows that changed. */
    public void updateList(ArrayList<CallHistoryItem> items) {
        // The diff compares the shown list with the new one before the adapter's list is swapped,
        // and the updates are dispatched only after the swap, so the adapter already holds the new
        // rows when it is told of the changes.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new CallHistoryDiffCallback(adapter.items, items));
        adapter.items = items;
        diff.dispatchUpdatesTo(adapter);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Removes the entry at the position from the back end's log, then from the list. */
    public void deleteItem(int position) {
        // Also rejects the -1 that onContextItemSelected passes when the intent has no position
        // extra.
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }
        // The item is captured now, so the removal after the response still finds it even if
        // positions have shifted in the meantime.
        CallHistoryItem item = adapter.items.get(position);
        Uri url = ApiUrls.buildCommLogUrl();
        if (url == null) {
            return;
        }
        // The item's id goes out as the itemId query parameter.
        url = url.buildUpon().appendQueryParameter("itemId", item.id).build();
        EvrizoApplication.getInstance().getNetworkManager().getRequestQueue().add(new StringRequest(Request.Method.DELETE, url.toString(), response -> {
            if (!isAdded()) {
                return;
            }
            ArrayList<CallHistoryItem> items = new ArrayList<>(adapter.items);
            // Removes the captured item from a fresh copy; if the item is gone already, the list
            // stays as it is.
            items.remove(item);
            updateList(items);
        }, error -> {
            if (isAdded()) {
                // The failure toast is shown only while the fragment is attached.
                Toast.makeText(requireContext(), R.string.history_delete_failed, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        Intent data = menuItem.getIntent();
        // The row's transfer while a VoIP call goes on: that call is handed to the row's number.
        if (data != null && "blindTransfer".equals(data.getAction())) {
            // activeCall may be null, in which case the transfer is given a null remote number.
            com.evrizo.engine.sdk.Call active = unnamed.VoipCallsController.getInstance().activeCall;
            com.evrizo.mobile.android.CallTransferManager.transferActiveCall(active != null ? active.getRemotePartyDisplayNumber() : null,
                    data.getStringExtra("prefNumber"), (androidx.appcompat.app.AppCompatActivity) requireActivity());
            return true;
        }
        // Menu items without the context_menu action belong to other menus and are passed to the
        // superclass.
        if (data == null || !"context_menu".equals(data.getAction())) {
            return super.onContextItemSelected(menuItem);
        }
        switch (menuItem.getItemId()) {
            // 101 calls the entry, and 105 removes it; any other id goes to the superclass.
            case 101:
                placeCall(data.getStringExtra("number"), data.getStringExtra("contactId"), data.getStringExtra("name"));
                return true;
            case 105:
                deleteItem(data.getIntExtra("position", -1));
                return true;
            default:
                return super.onContextItemSelected(menuItem);
        }
    }

    public void placeCall(String number, String contactId, String name) {
        // A null or empty number places no call.
        if (!TextUtils.isEmpty(number)) {
            EvrizoCallsManager.getInstance().placeCall(number, requireActivity(), contactId, null, name);
        }
    }

    /** Another row's stream stops when a row starts playing. */
    @Override
    public void onVoicemailPlaybackStarted() {
        // The player is stopped only when it is actually playing.
        if (adapter.player != null && adapter.player.isPlaying()) {
            adapter.player.stopPlayback();
        }
    }

    @Override
    public void onRecordingPlaybackStarted() {
        // A recording starting follows the same rule as a voicemail starting.
        onVoicemailPlaybackStarted();
    }
}
