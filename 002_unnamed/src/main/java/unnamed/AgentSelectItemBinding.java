/*
 * Binds one agent-picker row whose root view is the whole binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of agent_select_item, a row of the agent picker.
 */
public final class AgentSelectItemBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public AgentSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared so that setRootTag can attach this binding, and invalidateAll
        // then requests the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
