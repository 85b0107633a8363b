/*
 * Keeps the footer's root LinearLayout for its callers. Rebinding and pending state come from
 * PlainBinding, since this layout binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of rounded_list_footer, the rounded footer under a list.
 */
public final class RoundedListFooterBinding extends PlainBinding {
    /**
     * Stays empty: no view is registered by id here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout footerLayout;

    public RoundedListFooterBinding(DataBindingComponent bindingComponent, View root, LinearLayout footerLayout) {
        // Zero local fields, as nothing is observed.
        super(bindingComponent, root, 0);
        this.footerLayout = footerLayout;
    }
}
