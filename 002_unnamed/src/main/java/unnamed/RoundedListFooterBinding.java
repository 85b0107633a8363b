package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of rounded_list_footer, the rounded footer under a list.
 */
public final class RoundedListFooterBinding extends BaseFormBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout footerLayout;
    public long dirtyFlags = -1L;

    public RoundedListFooterBinding(DataBindingComponent bindingComponent, View root, LinearLayout footerLayout) {
        super(bindingComponent, root, 0);
        this.footerLayout = footerLayout;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
