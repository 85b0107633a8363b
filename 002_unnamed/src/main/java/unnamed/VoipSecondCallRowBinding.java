/*
 * An abstract base for the second call row's binding. It stores the seven views and the included
 * conference row's holder that the subclass passes in. It routes variable ids 33, 8 and 11 to the
 * abstract setters for the call, the controller and the quality indicator. The 2 given to the base
 * constructor is its count of local observable slots.
 */
package unnamed;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.ui.voip.CallController;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding of voip_second_call_row (the in-call screen's second call): its timer, the included
 * conference row, the quality icon, the avatar and the status and detail texts, bound from the
 * call, the call controller and the quality indicator.
 */
public abstract class VoipSecondCallRowBinding extends BaseFormBinding {
    public final Chronometer timer;
    public final ConfCallRowHolder includedRow;
    public final ImageView qualityIcon;
    public final LinearLayout bottomContainer;
    public final CircleImageView avatar;
    public final LinearLayout rowLayout;
    public final TextView statusText;
    public final TextView detailText;
    public CallController callController;
    public Call call;
    public CallController.CallQualityIndicator qualityIndicator;

    public VoipSecondCallRowBinding(DataBindingComponent bindingComponent, View root, Chronometer timer, ConfCallRowHolder includedRow, ImageView qualityIcon, LinearLayout bottomContainer, CircleImageView avatar, LinearLayout rowLayout, TextView statusText, TextView detailText) {
        super(bindingComponent, root, 2);
        this.timer = timer;
        this.includedRow = includedRow;
        this.qualityIcon = qualityIcon;
        this.bottomContainer = bottomContainer;
        this.avatar = avatar;
        this.rowLayout = rowLayout;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    public abstract void setCall(Call call);

    public abstract void setCallController(CallController callController);

    public abstract void setQualityIndicator(CallController.CallQualityIndicator qualityIndicator);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 33) {
            setCall((Call) variable);
        } else if (variableId == 8) {
            setCallController((CallController) variable);
        } else if (variableId == 11) {
            setQualityIndicator((CallController.CallQualityIndicator) variable);
        } else {
            return false;
        }
        return true;
    }
}
