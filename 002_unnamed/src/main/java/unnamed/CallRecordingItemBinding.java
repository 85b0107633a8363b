package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of call_recording_item, a call recording row.
 */
public final class CallRecordingItemBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public CallRecordingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
