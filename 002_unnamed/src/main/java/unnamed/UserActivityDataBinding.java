/*
 * Binds a layout with no variables: the constructor clears the root's tag, marks the root as
 * belonging to this binding, and schedules a first bind pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of user_activity_data_binding, a presence activity row.
 */
public final class UserActivityDataBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public UserActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
