package unnamed;

import android.util.SparseIntArray;
import com.evrizo.mobile.android.ui.voip.CallController;
import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of voip_actionbar, the in-call panel's action bar, bound to the call controller.
 */
public final class VoipActionbarBinding extends BaseFormBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public CallController callController;

    public VoipActionbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setCallController(CallController callController) {
        updateRegistration(0, callController);
        this.callController = callController;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 8) {
            setCallController((CallController) variable);
            return true;
        }
        return false;
    }
}
