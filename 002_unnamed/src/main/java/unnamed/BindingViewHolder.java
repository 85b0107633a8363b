package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.c0 {

    public final ContactItemHolder binding;

    /**
     * The binding's root view becomes the item view. The holder must be a BaseFormBinding or the
     * cast throws.
     */
    public BindingViewHolder(ContactItemHolder contactItemHolder) {
        super(((BaseFormBinding) contactItemHolder).rootView);
        this.binding = contactItemHolder;
    }
}
