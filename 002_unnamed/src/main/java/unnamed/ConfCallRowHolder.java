package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of voip_conf_call_row (a conference call's participant row, included in the call
 * rows): the row and its participants' spinner; the call controller is its observed field 0.
 */
public abstract class ConfCallRowHolder extends BaseFormBinding {
    public final LinearLayout rowLayout;
    public final AppCompatSpinner spinner;

    public ConfCallRowHolder(DataBindingComponent bindingComponent, View root, LinearLayout rowLayout, AppCompatSpinner spinner) {
        super(bindingComponent, root, 1);
        this.rowLayout = rowLayout;
        this.spinner = spinner;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
