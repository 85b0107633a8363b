package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.ui.adapter.EventView;

import java.util.List;

/** The row of a day title in the events list. */
public final class EventSimpleViewHolder extends RecyclerView.ViewHolder {
    public EventViewHolderBase binding;

    public EventSimpleViewHolder(View view) {
        super(view);
    }

    /** Binds the title row; a title row has no partial updates, so the payload is not read. */
    public final void bindPayload(EventView eventView, List<Object> payload) {
        binding.bindEvent(eventView);
        binding.executePendingBindings();
    }
}
