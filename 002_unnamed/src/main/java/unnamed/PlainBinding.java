package unnamed;

import android.view.View;

/**
 * A binding whose layout binds no variables: it only looks up its views. Nothing is pending once
 * bound; a rebind is requested when invalidated.
 */
public abstract class PlainBinding extends BaseFormBinding {
    public long dirtyFlags = -1L;

    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
