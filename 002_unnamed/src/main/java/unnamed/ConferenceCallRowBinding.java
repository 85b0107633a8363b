/*
 * Abstract data-binding holder for a conference call row: it keeps final references to the row's
 * views plus three bindable variables, and routes generic setVariable calls by id to the abstract
 * typed setters. How a value set here reaches the views is left to subclasses.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.ui.voip.CallController;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ConferenceCallRowBinding extends BaseFormBinding {

    public final Chronometer timerView;

    /**
     * Not final and null by default; like call and qualityIndicator, it is public so subclasses
     * can read it when binding.
     */
    public CallController callController;

    public Call call;
    public CallController.CallQualityIndicator qualityIndicator;
    public final ConfCallRowHolder callHolder;
    public final RelativeLayout statusLayout;
    public final ImageView qualityBadge;
    public final FrameLayout avatarFrame;
    public final CircleImageView avatarImage;
    public final LinearLayout statusLayout2;
    public final TextView statusText;
    public final TextView durationText;

    /**
     * View arguments map to fields by position, so the RelativeLayout becomes statusLayout and the
     * LinearLayout becomes statusLayout2; the fixed 2 is passed to the base constructor.
     */
    public ConferenceCallRowBinding(DataBindingComponent bindingComponent, View view, Chronometer chronometer, ConfCallRowHolder confCallRowHolder, RelativeLayout relativeLayout, ImageView imageView, FrameLayout frameLayout, CircleImageView circleImageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, 2);
        this.timerView = chronometer;
        this.callHolder = confCallRowHolder;
        this.statusLayout = relativeLayout;
        this.qualityBadge = imageView;
        this.avatarFrame = frameLayout;
        this.avatarImage = circleImageView;
        this.statusLayout2 = linearLayout;
        this.statusText = textView;
        this.durationText = textView2;
    }

    public abstract void setCall(Call call);

    public abstract void setCallController(CallController callController);

    public abstract void setQualityIndicator(CallController.CallQualityIndicator callQualityIndicator);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 33, 8 and 11 select call, callController and qualityIndicator. A null value passes
        // the cast and reaches the setter, and a wrong type throws ClassCastException. Any other
        // id returns false with nothing changed.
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
