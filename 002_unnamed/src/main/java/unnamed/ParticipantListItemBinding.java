package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of participant_list_item, a meeting participant row: its two checked texts.
 */
public final class ParticipantListItemBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final CheckedTextView primaryText;
    public final CheckedTextView secondaryText;

    public ParticipantListItemBinding(DataBindingComponent bindingComponent, View root, CheckedTextView primaryText, CheckedTextView secondaryText) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
