/*
 * Data-binding class for a call-controller layout that tracks pending work in a dirty-flag bitmask
 * guarded by the instance lock. invalidateAll sets a flag and requests a rebind, and a change to
 * field 0 of the observed controller sets bit 1. executeBindings clears every flag, and
 * hasPendingBindings reports whether any flag is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.voip.CallController;

public final class CallControllerBinding extends ConfCallRowHolder {
    /**
     * Maps the conference participants view id to index 1; the map is filled once in the static
     * block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.conference_participants, 1);
    }

    public CallControllerBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, AppCompatSpinner spinner) {
        super(bindingComponent, root, layout, spinner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the value 4 rather than OR-ing it in, replacing any flags set earlier until
            // executeBindings clears them.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field 0 of local field 0 sets a dirty bit and returns true; any other combination
        // leaves the flags alone and returns false.
        if (localFieldId == 0) {
            CallController controller = (CallController) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }
}
