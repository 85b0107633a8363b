package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ContactItemHolder binding;

    /**
     * The binding's root view becomes the item view.
     */
    public BindingViewHolder(ContactItemHolder contactItemHolder) {
        super(contactItemHolder.getRoot());
        this.binding = contactItemHolder;
    }
}
