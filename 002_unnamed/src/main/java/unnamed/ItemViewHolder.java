package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CheckedTextViewHolder adapter;

    public ItemViewHolder(CheckedTextViewHolder checkedTextViewHolder, ParticipantSearchFragment participantSearchFragment) {
        super(((LayoutBinding) checkedTextViewHolder).root);
        this.adapter = checkedTextViewHolder;
    }
}
