package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingDTO;
import com.evrizo.mobile.android.ui.fragments.CallRecordingsFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A row of the recordings list (CallRecordingsAdapter): its play button plays the recording from
 * the back end through the shared AudioPlayer; an action button asks the back end for that action
 * (CallRecordingCallbacks) and the list reloads once it is done.
 */
public class CallRecordingViewHolder extends RecyclerView.ViewHolder {
    public CallRecordingItemBinding binding;
    public CallRecordingCallbacks callbacks;
    public CallRecordingsFragment fragment;
    /** The loads of the row's avatar, cleared when the row shows another recording. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The label of the recording's state, shown by updateActionLabel. */
    public String actionLabel = "";
    /** Binds the row's recording again, posted on the row after a bind. */
    public final Runnable rebindRunnable = () -> {
        if (binding != null) {
            binding.refreshBindings();
            updateActionLabel();
        }
    };

    public CallRecordingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public CallRecordingViewHolder(CallRecordingItemBinding binding, CallRecordingCallbacks callbacks, CallRecordingsFragment fragment) {
        super(binding.getRoot());
        this.binding = binding;
        this.callbacks = callbacks;
        this.fragment = fragment;
    }

    /** A rebind still posted for the row's earlier recording is dropped. */
    public void prepareBinding() {
        binding.container.removeCallbacks(rebindRunnable);
    }

    public void updateActionLabel() {
        binding.stateText.setText(actionLabel);
    }

    /** Plays the row's recording, the play button showing the player's state. */
    public void play() {
        CallRecordingDTO recording = binding.recording;
        if (recording == null || TextUtils.isEmpty(recording.getRecordingId()) || fragment.getActivity() == null) {
            return;
        }
        String title = TextUtils.isEmpty(recording.getDisplayName()) ? recording.getNumber() : recording.getDisplayName();
        AudioPlayer.getInstance().play(CallRecordingManager.RecordingUrlBuilder.buildRecordingUrl(recording.getRecordingId()), title, binding.playButton, fragment.getActivity());
    }

    /** Asks the back end for the action on the row's recording; the fragment hears how it went. */
    public void onAction(String action) {
        CallRecordingDTO recording = binding.recording;
        if (recording == null) {
            return;
        }
        callbacks.applyRecordingAction(recording.getRecordingId(), CallRecordingDTO.CallReordingActions.valueOf(action), fragment);
    }
}
