/*
 * Holds the four views of one diversion row as final fields, filled once and then read by whoever
 * binds the row.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/** The view binding of one activity diversion's row (diversion_item). */
public final class DiversionItemBinding {
    public final ConstraintLayout root;
    public final TextView nameText;
    public final TextView numberText;
    public final CircleImageView icon;

    /**
     * Stores the views as given, without checks.
     */
    public DiversionItemBinding(ConstraintLayout root, TextView nameText, TextView numberText, CircleImageView icon) {
        this.root = root;
        this.nameText = nameText;
        this.numberText = numberText;
        this.icon = icon;
    }
}
