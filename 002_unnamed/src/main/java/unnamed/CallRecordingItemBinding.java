/*
 * Binding of a call recording row. The constructor finds the views by id. setRecording and
 * setHolder store their argument and mark the binding dirty. executeBindings then fills in the
 * texts, rebuilds one button per allowed action and wires clicks to the holder. refreshBindings
 * forces that pass to run immediately.
 */
package unnamed;

import android.util.SparseIntArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingDTO;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding of call_recording_item, a call recording row: the other party's name and number,
 * the recording's length, a button for each action the back end allows, and the play button; the
 * buttons go to the row's holder.
 */
public final class CallRecordingItemBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final View container;
    public final CircleImageView avatar;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView durationText;
    public final TextView stateText;
    public final LinearLayout actionsLayout;
    public final ImageView playButton;

    public CallRecordingDTO recording;
    public CallRecordingViewHolder holder;

    public CallRecordingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root;
        avatar = root.findViewById(R.id.call_recording_avatar);
        nameText = root.findViewById(R.id.call_recording_name);
        numberText = root.findViewById(R.id.call_recording_number);
        durationText = root.findViewById(R.id.call_recording_duration);
        stateText = root.findViewById(R.id.call_recording_state);
        actionsLayout = root.findViewById(R.id.call_recording_actions);
        playButton = root.findViewById(R.id.call_recording_play);
        // Clears any earlier tag before setRootTag stores this binding on the root, so the binding
        // can be found again from the view.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the row.
        invalidateAll();
    }

    public void setRecording(CallRecordingDTO recording) {
        this.recording = recording;
        // Only schedules a rebind; views change at the next pass or at refreshBindings.
        invalidateAll();
    }

    public void setHolder(CallRecordingViewHolder holder) {
        this.holder = holder;
        invalidateAll();
    }

    /** Binds the recording now. */
    public void refreshBindings() {
        invalidateAll();
        // Runs executeBindings now on the calling thread instead of waiting for the next frame.
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        CallRecordingDTO recording = this.recording;
        CallRecordingViewHolder holder = this.holder;
        // Without a recording the views keep whatever they showed before.
        if (recording == null) {
            return;
        }
        // An empty or null display name falls back to the number.
        nameText.setText(TextUtils.isEmpty(recording.getDisplayName()) ? recording.getNumber() : recording.getDisplayName());
        numberText.setText(recording.getNumber());
        int seconds = recording.getRecordingDuration();
        // Seconds become minutes and zero-padded seconds: 125 gives "2:05". Locale.ROOT keeps the
        // digits ASCII.
        durationText.setText(String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
        // Drops the buttons from a previous bind so a recycled row does not pile them up.
        actionsLayout.removeAllViews();
        if (recording.getAllowedActions() != null) {
            for (String action : recording.getAllowedActions()) {
                int label = labelOf(action);
                if (label == 0) {
                    continue;
                }
                Button button = new Button(root.getContext());
                button.setText(label);
                button.setTag(action);
                // With no holder the buttons appear without a click listener, and the play button
                // keeps any listener it had before.
                if (holder != null) {
                    button.setOnClickListener(v -> holder.onAction(action));
                }
                actionsLayout.addView(button);
            }
        }
        if (holder != null) {
            playButton.setOnClickListener(v -> holder.play());
        }
    }

    /** The button label of an action the back end allows; 0 for one the app doesn't know. */
    static int labelOf(String action) {
        // Matches an enum name exactly and case-sensitively; a null or unknown action matches
        // nothing and yields 0. A known action other than PAUSE, RESUME or SAVE gets the discard
        // label.
        for (CallRecordingDTO.CallReordingActions known : CallRecordingDTO.CallReordingActions.values()) {
            if (known.name().equals(action)) {
                switch (known) {
                    case PAUSE:
                        return R.string.recording_action_PAUSE;
                    case RESUME:
                        return R.string.recording_action_RESUME;
                    case SAVE:
                        return R.string.recording_action_SAVE;
                    default:
                        return R.string.recording_action_DISCARD;
                }
            }
        }
        return 0;
    }
}
