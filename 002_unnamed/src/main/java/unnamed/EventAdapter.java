/*
 * Feeds a RecyclerView from a list of EventView items, with header rows as view type 0 and event
 * rows as view type 1 (when isEvent is true). onCreateViewHolder builds the matching data-bound
 * holder. Both bind methods pass the item and any payloads to that holder's bindPayload, so
 * partial updates reach it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.adapter.EventView;

import java.util.ArrayList;
import java.util.List;

public final class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EventListViewModel presenter;
    /**
     * Stored as passed, not copied; changes made to this list show only after the usual adapter
     * notify calls.
     */
    public final ArrayList<EventView> events;

    public EventAdapter(EventListViewModel presenter, ArrayList<EventView> events) {
        this.presenter = presenter;
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int pos) {
        return events.get(pos).isEvent() ? 1 : 0;
    }

    /**
     * With no payloads, the base class falls back to the two-argument bind for a full rebind.
     * Otherwise the payload list goes to the holder for a partial update.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, List<Object> list) {
        if (list.isEmpty()) {
            super.onBindViewHolder(holder, pos, list);
            return;
        }
        if (getItemViewType(pos) == 0) {
            ((EventSimpleViewHolder) holder).bindPayload(events.get(pos), list);
        } else {
            ((EventItemViewHolder) holder).bindPayload(events.get(pos), list);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header holders get their binding set after construction; event holders take the binding
        // and the presenter in their constructor.
        if (viewType == 0) {
            EventViewHolderBase eventViewHolderBase = (EventViewHolderBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.event_item_header, viewGroup, false, null);
            EventSimpleViewHolder simpleViewHolder = new EventSimpleViewHolder(eventViewHolderBase.getRoot());
            simpleViewHolder.binding = eventViewHolderBase;
            return simpleViewHolder;
        }
        return new EventItemViewHolder((EventViewHolder) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.event_item_view, viewGroup, false, null), presenter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (getItemViewType(pos) == 0) {
            ((EventSimpleViewHolder) holder).bindPayload(events.get(pos), null);
        } else {
            ((EventItemViewHolder) holder).bindPayload(events.get(pos), null);
        }
    }
}
