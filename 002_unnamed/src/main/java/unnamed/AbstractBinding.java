/*
 * Abstract data-binding base that passes its binding component, root view and local field count
 * straight to BaseFormBinding.
 */
package unnamed;

import android.view.View;

public abstract class AbstractBinding extends BaseFormBinding {
    public static final int DEFAULT_FLAGS = 0;

    public AbstractBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
