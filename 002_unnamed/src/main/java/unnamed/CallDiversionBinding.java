/*
 * Holds the views of the call-diversion editor. The caller passes in every view except deleteRow
 * and actionView, which the constructor looks up inside the root by id. There is no binding logic;
 * the activity reads the fields directly, and getEditText gives InputWatcher the number field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrizo.mobile.android.R;
import com.google.android.material.materialswitch.MaterialSwitch;

/** The view binding of the call-diversion editor (call_diversion). */
public final class CallDiversionBinding {
    public final ConstraintLayout root;
    public final TextView label1;
    public final MaterialSwitch switchView;
    public final TextView container2;
    public final View divider;
    public final ToolbarHolderBinding toolbarHolder;
    public final TextView diversionLabel;
    public final LinearLayout diversionLayout;
    public final TextView diversionTitle;
    public final EditText numberInput;
    public final TextView numberLabel;
    public final TextView contactButton;
    public final View numberDivider;
    public final EditText secondaryInput;
    public final LinearLayout secondaryLayout;
    public final TextView secondaryLabel;
    public final TextView pickButton;
    public final View secondaryDivider;
    public final Spinner diversionCodeView;
    /** The delete row (shown while editing) and its "Delete", which asks before deleting. */
    public final View deleteRow;
    public final View actionView;

    /**
     * Arguments are assigned one-to-one to the fields of the same position, so a caller must pass
     * the views in exactly this order.
     */
    public CallDiversionBinding(ConstraintLayout root, TextView label1, MaterialSwitch switchView, TextView container2,
            View divider, ToolbarHolderBinding toolbarHolder, TextView diversionLabel, LinearLayout diversionLayout,
            TextView diversionTitle, EditText numberInput, TextView numberLabel, TextView contactButton,
            View numberDivider, EditText secondaryInput, LinearLayout secondaryLayout, TextView secondaryLabel,
            TextView pickButton, View secondaryDivider, Spinner diversionCodeView) {
        this.root = root;
        this.label1 = label1;
        this.switchView = switchView;
        this.container2 = container2;
        this.divider = divider;
        this.toolbarHolder = toolbarHolder;
        this.diversionLabel = diversionLabel;
        this.diversionLayout = diversionLayout;
        this.diversionTitle = diversionTitle;
        this.numberInput = numberInput;
        this.numberLabel = numberLabel;
        this.contactButton = contactButton;
        this.numberDivider = numberDivider;
        this.secondaryInput = secondaryInput;
        this.secondaryLayout = secondaryLayout;
        this.secondaryLabel = secondaryLabel;
        this.pickButton = pickButton;
        this.secondaryDivider = secondaryDivider;
        this.diversionCodeView = diversionCodeView;
        // findViewById searches the root and its descendants, and returns null when the layout has
        // no such id, so these two fields may be null.
        this.deleteRow = root.findViewById(R.id.delete_row);
        this.actionView = root.findViewById(R.id.action_view);
    }

    /** The number field, as InputWatcher names it. */
    public EditText getEditText() {
        return numberInput;
    }

    /**
     * The top view of the editor, for setContentView or attaching to a parent.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
