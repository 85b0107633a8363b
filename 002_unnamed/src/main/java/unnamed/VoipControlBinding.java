package unnamed;

import android.util.SparseIntArray;
import com.evrizo.mobile.android.ui.voip.CallController;
import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of voip_control, the in-call panel's controls, bound to the call controller, the call
 * manager and the audio route.
 */
public final class VoipControlBinding extends BaseFormBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public CallController callController;
    public CallManager callManager;
    public AudioRouteHolder audioRouteHolder;

    public VoipControlBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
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
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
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

    public void setCallManager(CallManager callManager) {
        updateRegistration(1, callManager);
        this.callManager = callManager;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    public void setAudioRouteHolder(AudioRouteHolder audioRouteHolder) {
        updateRegistration(2, audioRouteHolder);
        this.audioRouteHolder = audioRouteHolder;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 8) {
            setCallController((CallController) variable);
        } else if (variableId == 25) {
            setCallManager((CallManager) variable);
        } else if (variableId == 7) {
            setAudioRouteHolder((AudioRouteHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
