/*
 * Data binding for a group detail view. bindGroup stores the group, marks it dirty and asks for a
 * rebind, and executeBindings later copies the group's name into the title view. dirtyFlags is the
 * shared state: it is read and cleared under the object's lock, so a change marked after that read
 * is handled on the next pass. setVariable sends id 28 to bindGroup and returns false for any
 * other id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.groups.DistributionGroup;

public final class GroupDetailBinding extends GroupViewHolder {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public GroupDetailBinding(Object bindings, View root, RecyclerView recycler,
                         TextView title, MaterialToolbar toolbar) {
        super(bindings, root, recycler, title, toolbar);
    }

    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are cleared at the same moment they are read, so the work below uses a
            // snapshot and any new change sets bits again.
            this.dirtyFlags = 0L;
        }

        DistributionGroup group = super.group;
        String title = null;
        // Bit 1, set by bindGroup, and bit 2, set by invalidateAll, both fall in mask 3, so either
        // one refreshes the title. A null group writes a null title.
        if ((flags & 3L) != 0L) {
            String groupName = title;
            if (group != null) {
                groupName = group.getName();
            }

            title = groupName;
        }

        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(super.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so any pending bit 1 is replaced. Bit 2 still passes
            // the mask 3 check in executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public final boolean onFieldChange(int fieldId, int localFieldId, Object object) {
        // This returns false for every field change, so field notifications never set dirtyFlags.
        return false;
    }

    @Override
    public final void bindGroup(DistributionGroup group) {
        super.group = group;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    static {
        viewIds.put(R.id.nestedScrollView, 2);
        viewIds.put(R.id.groupTitle, 3);
        viewIds.put(R.id.membersRecyclerView, 4);
        viewIds.put(R.id.toolbar, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            bindGroup((DistributionGroup) variable);
            return true;
        }
        return false;
    }
}
