/*
 * Keeps the action bar's four views, which it reads by index from the array that mapBindings
 * returns, and tracks in dirtyFlags whether a rebind is pending. Bit 1 marks a changed call
 * controller and is set both by setCallController and by a change notice from the registered
 * controller. Bit 2 is set only by invalidateAll. executeBindings only clears the flags, so no
 * view is written from the controller here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.evrizo.mobile.android.ui.voip.CallController;

/**
 * The binding of voip_actionbar, the in-call panel's action bar: the incoming call preview (its
 * container with the first and second party) and the conference view; bound to the call
 * controller.
 */
public final class VoipActionbarBinding extends BaseFormBinding {
    public final FrameLayout container;
    public final View firstParty;
    public final View secondParty;
    public final View conferenceView;
    public long dirtyFlags = -1L;
    public CallController callController;

    public VoipActionbarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for 5 bound views. The private constructor reads slots 1 to 4
        // into fields, and only clears the tag of slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private VoipActionbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, which is slot 0, the one setCallController
        // registers in.
        super(bindingComponent, root, 1);
        this.container = (FrameLayout) bindings[1];
        this.firstParty = (View) bindings[2];
        this.secondParty = (View) bindings[3];
        this.conferenceView = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        container.setTag(null);
        firstParty.setTag(null);
        secondParty.setTag(null);
        conferenceView.setTag(null);
        // The marker tags are cleared first, then the root is tagged so it can be mapped back to
        // this binding.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only a whole-object change (field id 0) on slot 0 marks the controller dirty. Any other
        // notice returns false and leaves the flags untouched.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setCallController(CallController callController) {
        // Registering in slot 0 first is what makes later change notices from this controller
        // reach onFieldChange.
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
