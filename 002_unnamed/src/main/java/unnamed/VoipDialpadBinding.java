/*
 * An abstract base for the dialpad binding. It keeps the twelve key layouts and the digits text
 * passed in by the subclass, and finds the hide key itself. Variable ids 1 and 16 go to setCall
 * and setController, which the subclass implements. Unlike the keys, the hide key gets its click
 * listener in the constructor, so it works before any bind pass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.voip.CallController;

/**
 * The binding of voip_dialpad (the in-call screen's DTMF keys): the twelve keys and the text of
 * the digits sent, bound to the call and the call controller; its hide key turns it off (the
 * controls show again).
 */
public abstract class VoipDialpadBinding extends BaseFormBinding {
    public final LinearLayout zero;
    public final LinearLayout one;
    public final LinearLayout two;
    public final LinearLayout three;
    public final LinearLayout four;
    public final LinearLayout five;
    public final LinearLayout six;
    public final LinearLayout seven;
    public final LinearLayout eight;
    public final LinearLayout nine;
    public final LinearLayout pound;
    public final LinearLayout asterisk;
    public final TextView numberText;
    public final View hideKey;
    public Call mCall;
    public CallController mController;

    public VoipDialpadBinding(DataBindingComponent bindingComponent, View root, LinearLayout zero, LinearLayout one, LinearLayout two, LinearLayout three, LinearLayout four, LinearLayout five, LinearLayout six, LinearLayout seven, LinearLayout eight, LinearLayout nine, LinearLayout pound, LinearLayout asterisk, TextView numberText) {
        super(bindingComponent, root, 1);
        this.zero = zero;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.five = five;
        this.six = six;
        this.seven = seven;
        this.eight = eight;
        this.nine = nine;
        this.pound = pound;
        this.asterisk = asterisk;
        this.numberText = numberText;
        // The layout must contain a view with this id. findViewById returns null otherwise, and
        // setting a listener on it on the next line would then throw.
        this.hideKey = root.findViewById(R.id.dialpad_hide);
        // The listener reads mController at tap time, not when it is set, so it uses whatever the
        // field holds then. While the field is null, the tap does nothing.
        hideKey.setOnClickListener(v -> {
            if (mController != null) {
                mController.onDialpadClick();
            }
        });
    }

    public abstract void setCall(Call call);

    public abstract void setController(CallController controller);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setCall((Call) variable);
        } else if (variableId == 16) {
            setController((CallController) variable);
        } else {
            return false;
        }
        return true;
    }
}
