package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding base as the bindings' compiled form and the mapper (into which the bindings'
 * constructors were inlined) reach it: ViewDataBinding with its root view, the binding that
 * includes this one, mapBindings and IncludedLayouts open to them.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final View root;
    /** The binding whose layout includes this one: rebinding is asked of it. */
    public BaseFormBinding containingBinding;

    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** The bindings' observed-field change in their argument order; no field is observed here. */
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** The included layouts of a binding, all direct children of its root (binding index 0). */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }

        public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(0, layouts, indexes, layoutIds);
        }
    }
}
