/*
 * A contacts list row binding with no observed fields, whose viewsWithIds stays empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of contacts_list_item_rx2, a contacts list row.
 */
public final class ContactsListItemBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public ContactsListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared before setRootTag stores this binding on it, and invalidateAll
        // marks everything for the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
