/*
 * Binding of a call diversion row whose title and icon-and-text views are handed in by the caller
 * rather than looked up. It observes no fields, so nothing here triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of call_diversion_item, a call diversion row: its title and two icon-and-text pairs.
 */
public final class CallDiversionItemBinding extends PlainBinding {
    /**
     * Shared by every instance and left empty.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView titleView;
    public final ImageView firstIcon;
    public final TextView firstText;
    public final ImageView secondIcon;
    public final TextView secondText;

    public CallDiversionItemBinding(DataBindingComponent bindingComponent, View root, TextView titleView, ImageView firstIcon, TextView firstText, ImageView secondIcon, TextView secondText) {
        // Zero local fields: no observable is tracked, so changes elsewhere never rebind this row
        // on their own.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
    }
}
