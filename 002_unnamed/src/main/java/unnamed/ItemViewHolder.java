/*
 * Recycler view holder that uses a checked text binding's root as its item view and keeps the
 * binding for later row updates.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CheckedTextViewHolder binding;

    public ItemViewHolder(CheckedTextViewHolder checkedTextViewHolder, ParticipantSearchFragment participantSearchFragment) {
        super(checkedTextViewHolder.getRoot());
        this.binding = checkedTextViewHolder;
    }
}
