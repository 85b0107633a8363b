/*
 * Data-binding holder for a conference header list item whose bindings do no view work and only
 * track dirty flags. A field change on the bound CallController sets bit 1, invalidateAll sets the
 * flags to 4 and asks for a rebind, executeBindings clears them, and hasPendingBindings reports
 * whether any are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.voip.CallController;

public final class ConfHeaderListItemBinding extends LayoutHolder {
    /**
     * Maps layout view ids to their slot numbers 1 to 7; the static block fills it once.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes; every read and write here is synchronized on this binding.
     */
    public long mDirtyFlags;

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // requestRebind runs after the synchronized block, so the lock is held only for the flag
        // write.
        requestRebind();
    }

    public final boolean onFieldChange(int index, int fieldId, Object someObject) {
        // Only observable slot 0 with field id 0 marks the binding dirty; any other pair returns
        // false and leaves the flags as they are.
        if (index == 0) {
            CallController callController = (CallController) someObject;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    static {

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.conf_header_item_1, 1);
        sViewsWithIds.put(R.id.call_status_container, 2);
        sViewsWithIds.put(R.id.conf_header_item_3, 3);
        sViewsWithIds.put(R.id.conf_header_item_4, 4);
        sViewsWithIds.put(R.id.conf_header_item_5, 5);
        sViewsWithIds.put(R.id.conf_header_item_6, 6);
        sViewsWithIds.put(R.id.conf_header_item_7, 7);
    }

    public ConfHeaderListItemBinding(Object component, View rootView, RelativeLayout layout) {
        super(component, rootView, layout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, so every set is reported as unhandled.
        return false;
    }
}
