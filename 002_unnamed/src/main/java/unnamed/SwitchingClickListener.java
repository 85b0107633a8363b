/*
 * Click listener whose kind picks the action on its target. Kind 0 opens the scheduled-presence
 * start-time picker on a ContactsFragment with a start-time callback. Kind 1 passes the click to
 * each listener the date picker holds and then dismisses it. Any other kind clicks a RadioButton
 * target.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Iterator;

public final class SwitchingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SwitchingClickListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
                ContactsFragment fragment = (ContactsFragment) target;
                fragment.openTimePicker(fragment.startTime, new StartTimeCallback(fragment), "scheduled_presence_start_time_picker");
                break;

            case 1:
                MaterialDatePicker picker = (MaterialDatePicker) target;
                // Every stored listener receives the same view before the dialog is dismissed.
                Iterator iterator = picker.H.iterator();
                while (iterator.hasNext()) {
                    ((View.OnClickListener) iterator.next()).onClick(v);
                }
                ((DialogFragment) picker).q(false, false);

                break;

            default:
                ((RadioButton) target).performClick();
        }
    }
}
