/*
 * Shows a Participant2 in two checked texts. bindSelection stores the participant, sets a dirty
 * bit and requests a rebind. executeBindings later copies the participant's display name and
 * primary contact into the views. dirtyFlags is shared under the instance lock and starts at -1,
 * so the first pass binds whenever a participant is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of participant_list_item, a meeting participant row: its two checked texts, the
 * participant's name and its primary contact (CheckedTextViewHolder's first and second).
 */
public final class ParticipantListItemBinding extends CheckedTextViewHolder {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final CheckedTextView primaryText;
    public final CheckedTextView secondaryText;
    public long dirtyFlags = -1L;

    public ParticipantListItemBinding(DataBindingComponent bindingComponent, View root, CheckedTextView primaryText, CheckedTextView secondaryText) {
        super(bindingComponent, root, primaryText, secondaryText);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public void bindSelection(Participant2 participant) {
        this.selection = participant;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock. A bindSelection that arrives
            // mid-pass therefore marks them again and causes another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Participant2 participant = selection;
        // With no participant set, nothing is written and the views keep their previous text.
        if (flags != 0L && participant != null) {
            firstCheckBox.setText(participant.getDisplayName());
            secondCheckBox.setText(participant.getPrimaryContact());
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, so data can only be given through
        // bindSelection.
        return false;
    }
}
