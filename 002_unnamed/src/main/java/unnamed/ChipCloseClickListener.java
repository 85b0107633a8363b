package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.events.model.EventParticipant;

/**
 * A chip's close icon in the participant search (kind 0): the participant under the chip's tag
 * leaves the selection, the chip leaves the group, the count is shown again and the chip area
 * hides once nothing is selected.
 */
public final class ChipCloseClickListener implements View.OnClickListener {
    public final ParticipantSearchFragment fragment;
    public final Chip chip;
    public final int kind;

    public ChipCloseClickListener(ParticipantSearchFragment fragment, Chip chip, int kind) {
        this.fragment = fragment;
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EventParticipant participant = (EventParticipant) chip.getTag();
        String key = !TextUtils.isEmpty(participant.getId()) ? participant.getId() : participant.getDisplayName();
        fragment.selectedParticipants.remove(key);
        ((ViewGroup) fragment.binding.chipGroup).removeView(chip);
        fragment.binding.titleView.setText(fragment.selectedParticipants.size() + " " + fragment.getString(R.string.text_selected));
        if (fragment.selectedParticipants.isEmpty()) {
            fragment.binding.scrollView.setVisibility(View.GONE);
        }
    }
}
