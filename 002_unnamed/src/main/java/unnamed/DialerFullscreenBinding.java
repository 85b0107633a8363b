/*
 * A data binding with no variables of its own that wraps one included dialler content. Each
 * binding pass clears this binding's dirty flag and then runs the child's bindings. Pending checks
 * and invalidation both pass through to that child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.evrizo.mobile.android.R;

/**
 * The binding of voip_dialer_fullscreen, the dialler on a screen of its own: the included dialler content.
 */
public final class DialerFullscreenBinding extends BaseFormBinding {
    public static final BaseFormBinding.IncludedLayouts includes = new BaseFormBinding.IncludedLayouts(2);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final DialerLayoutHolder dialerContent;
    /**
     * Starts at -1, which sets every bit, so a new binding reports pending work until its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        includes.setIncludes(new String[]{"voip_dialer_content"}, new int[]{1}, new int[]{R.layout.voip_dialer_content});
    }

    public DialerFullscreenBinding(DataBindingComponent bindingComponent, View root, DialerLayoutHolder dialerContent) {
        super(bindingComponent, root, 0);
        this.dialerContent = dialerContent;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The child's pass runs after the flag is cleared and outside the lock, so this binding's
        // monitor is not held during it.
        executeBindingsOn(dialerContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Bindings are pending while either this binding or the included content still has work.
        return dialerContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        dialerContent.invalidateAll();
        // Both levels are marked dirty before requestRebind schedules a new pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
