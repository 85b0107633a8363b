/*
 * Holds the views of the activity diversion's add or edit dialog as final fields, so the dialog's
 * code reaches each view by name instead of looking it up again. The one constructor stores each
 * view as passed, with no lookup or check of its own; the root is the layout's top RelativeLayout,
 * and the toolbar comes as its own nested binding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The view binding of the activity diversion's add/edit dialog (diversion_request_fragment). */
public final class DiversionRequestBinding {
    public final RelativeLayout root;
    public final EditText phoneNumberInput;
    public final Spinner activitySpinner;
    public final TextView activityName;
    public final LinearLayout activityNameLayout;
    public final TextView deleteButton;
    public final View deleteDivider;
    public final ToolbarBinding toolbarLayout;
    public final CircleImageView activityIcon;
    public final TextView pickContactButton;

    /**
     * Arguments follow the field order; all ten are set once here and cannot change afterwards.
     */
    public DiversionRequestBinding(RelativeLayout root, EditText phoneNumberInput, Spinner activitySpinner,
            TextView activityName, LinearLayout activityNameLayout, TextView deleteButton, View deleteDivider,
            ToolbarBinding toolbarLayout, CircleImageView activityIcon, TextView pickContactButton) {
        this.root = root;
        this.phoneNumberInput = phoneNumberInput;
        this.activitySpinner = activitySpinner;
        this.activityName = activityName;
        this.activityNameLayout = activityNameLayout;
        this.deleteButton = deleteButton;
        this.deleteDivider = deleteDivider;
        this.toolbarLayout = toolbarLayout;
        this.activityIcon = activityIcon;
        this.pickContactButton = pickContactButton;
    }
}
