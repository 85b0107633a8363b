/*
 * Data binding for a layout with no bindable variables: idMap registers two bottom-bar view ids,
 * and the dirty flag, guarded by the instance lock, only tracks whether a pass is pending.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.evrizo.mobile.android.R;

public final class ContactHeaderBinding extends LayoutHolder {
    public long dirtyFlags;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.modal_bottom_bar_start, 1);
        idMap.put(R.id.modal_bottom_bar_end, 2);
    }

    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass just clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        executePendingBindings();
    }

    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    public ContactHeaderBinding(Object bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, linearLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, so callers cannot set data on this binding.
        return false;
    }
}
