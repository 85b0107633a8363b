/*
 * Data-binding base for one call row. The constructor receives the inflated child views, and the
 * two abstract setters let a concrete binding take the call state and contact that the row
 * displays.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrizo.mobile.android.rx.services.cti.model.CTICallStateDTO;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallViewHolder2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final Chronometer durationTimer;
    public final TextView nameView;
    public final TextView numberView;
    public final ImageView statusIcon;
    public final CircleImageView avatarView;
    public final TextView stateText;
    public final ImageView muteIcon;
    public final ImageView holdIcon;
    /**
     * Bound variable for the call; public so binding code can read it.
     */
    public CTICallStateDTO callState;
    public RecordingPresenter contact;
    public CallViewHolder2(Object bindingComponent, View root, Chronometer durationTimer, TextView nameView, TextView numberView, ImageView statusIcon, CircleImageView avatarView, TextView stateText, ImageView muteIcon, ImageView holdIcon) {
        // The third argument is the local field count for ViewDataBinding, so no observable fields
        // are tracked here.
        super(bindingComponent, root, 0);
        this.durationTimer = durationTimer;
        this.nameView = nameView;
        this.numberView = numberView;
        this.statusIcon = statusIcon;
        this.avatarView = avatarView;
        this.stateText = stateText;
        this.muteIcon = muteIcon;
        this.holdIcon = holdIcon;
    }

    /**
     * Setter for the callState variable; abstract, so the concrete binding decides how the views
     * react.
     */
    public abstract void bindCallState(CTICallStateDTO callState);

    /**
     * Setter for the contact variable, handled the same way.
     */
    public abstract void bindContact(RecordingPresenter contact);

}
