/*
 * Data-binding state for a call-controller layout. A static table maps seven view ids to binding
 * indexes, and a long bitmask records pending work. invalidateAll sets the mask and calls
 * requestRebind. onFieldChange ORs in a bit when field 0 of local field 0 changes.
 * hasPendingBindings reads the mask and executeBindings clears it. Every read or write of the mask
 * holds the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.voip.CallController;

public final class CallControllerBinding2 extends BaseEventView {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a change reported for the controller field and value 4 marks a full
     * invalidation; zero means nothing is pending.
     */
    public long dirtyFlags;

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

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only the pair localFieldId 0, fieldId 0 sets bit 1 and returns true. Any other pair returns
     * false and leaves the mask alone. With localFieldId 0, an object that is not a CallController
     * fails the cast with ClassCastException.
     */
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            CallController controller = (CallController) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    public CallControllerBinding2(Object object, View view, int i) {
        super(object, view, i);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
