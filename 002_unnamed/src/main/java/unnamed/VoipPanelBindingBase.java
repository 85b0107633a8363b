/*
 * An abstract base for the in-call panel binding. It holds the panel's own views together with the
 * bindings of its included layouts: the two call rows, the controls, the dialpad and the action
 * bar. The subclass constructor passes all of these in. setVariable maps ids 1, 7, 8 and 25 to
 * four abstract setters, so the subclass decides how each value reaches the included bindings. The
 * base constructor is given 8 local observable slots.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.ui.voip.CallController;

/**
 * The binding of voip_incall (the in-call panel): the call state icon, the two call rows, the
 * controls, the DTMF keys, the transfer button and status and the action bar; bound from the call
 * controller, the call manager, the call and the audio route.
 */
public abstract class VoipPanelBindingBase extends BaseFormBinding {
    public final ImageView callStateView;
    public final ConferenceCallRowBinding callRow;
    public final VoipSecondCallRowBinding secondCallRow;
    public final VoipControlBinding control;
    public final VoipDialpadBinding dialpad;
    public final TextView transferStatusText;
    public final View transferButton;
    public final VoipActionbarBinding actionbar;
    public CallController callController;
    public CallManager callManager;
    public Call call;
    public AudioRouteHolder audioRouteHolder;

    public VoipPanelBindingBase(DataBindingComponent bindingComponent, View root, ImageView callStateView, ConferenceCallRowBinding callRow, VoipSecondCallRowBinding secondCallRow, VoipControlBinding control, VoipDialpadBinding dialpad, TextView transferStatusText, View transferButton, VoipActionbarBinding actionbar) {
        super(bindingComponent, root, 8);
        this.callStateView = callStateView;
        this.callRow = callRow;
        this.secondCallRow = secondCallRow;
        this.control = control;
        this.dialpad = dialpad;
        this.transferStatusText = transferStatusText;
        this.transferButton = transferButton;
        this.actionbar = actionbar;
    }

    public abstract void setCall(Call call);

    public abstract void setAudioRouteHolder(AudioRouteHolder audioRouteHolder);

    public abstract void setCallController(CallController callController);

    public abstract void setCallManager(CallManager callManager);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setCall((Call) variable);
        } else if (variableId == 7) {
            setAudioRouteHolder((AudioRouteHolder) variable);
        } else if (variableId == 8) {
            setCallController((CallController) variable);
        } else if (variableId == 25) {
            setCallManager((CallManager) variable);
        } else {
            return false;
        }
        return true;
    }
}
