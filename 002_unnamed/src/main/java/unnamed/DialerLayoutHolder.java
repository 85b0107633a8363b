package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrizo.mobile.android.ui.KeyboardlessEditText;
import com.evrizo.mobile.android.ui.voip.DialerDialogFragment;

/**
 * View binding for the dialer layout. The view fields are final and set once in the constructor,
 * while listener and active can change later through the setters.
 */
public abstract class DialerLayoutHolder extends BaseFormBinding
{
    public final ImageView avatar;
    public final LinearLayout actionRow;
    public final LinearLayout callRow;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout chipRow;
    public final LinearLayout contactRow;
    public final ConstraintLayout headerLayout;
    public final LinearLayout footerRow;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageButton backButton;
    public final ImageButton deleteButton;
    public final KeyboardlessEditText numberInput;
    public final LinearLayout keypadRow1;
    public final LinearLayout keypadRow2;
    public final LinearLayout keypadRow3;
    public final LinearLayout keypadRow4;
    public final LinearLayout keypadRow5;
    public final FloatingActionButton fab;
    public final LinearLayout keypadRow6;
    public final LinearLayout keypadRow7;
    public final LinearLayout keypadRow8;
    public final LinearLayout optionRow;
    public final LinearLayout statusRow;
    public final TextView statusView;
    /**
     * This constructor assigns neither field, so until something sets them, listener is null and
     * active is false.
     */
    public DialerDialogFragment.DialerPresenter listener;
    public boolean active;
    
    public abstract void setListener(final DialerDialogFragment.DialerPresenter p0);
    
    public abstract void setActive(final boolean p0);
    
    /**
     * Parameter order differs from field declaration order. Many parameters share the LinearLayout
     * type, so swapped arguments still compile. Pass them in exactly this order.
     */
    public DialerLayoutHolder(final BindingComponent bindingComponent, final View view, final FloatingActionButton fab, final ImageView avatar, final LinearLayout keypadRow1, final LinearLayout keypadRow2, final LinearLayout keypadRow3, final LinearLayout keypadRow4, final LinearLayout keypadRow5, final LinearLayout keypadRow6, final LinearLayout keypadRow7, final LinearLayout keypadRow8, final LinearLayout contactRow, final LinearLayout callRow, final LinearLayout actionRow, final LinearLayout optionRow, final ConstraintLayout headerLayout, final KeyboardlessEditText numberInput, final ConstraintLayout bottomLayout, final LinearLayout footerRow, final TextView titleView, final ImageButton backButton, final TextView subtitleView, final LinearLayout chipRow, final ImageButton deleteButton, final LinearLayout statusRow, final TextView statusView) {
        super(bindingComponent, view, 0);
        this.fab = fab;
        this.avatar = avatar;
        this.keypadRow1 = keypadRow1;
        this.keypadRow2 = keypadRow2;
        this.keypadRow3 = keypadRow3;
        this.keypadRow4 = keypadRow4;
        this.keypadRow5 = keypadRow5;
        this.keypadRow6 = keypadRow6;
        this.keypadRow7 = keypadRow7;
        this.keypadRow8 = keypadRow8;
        this.contactRow = contactRow;
        this.callRow = callRow;
        this.actionRow = actionRow;
        this.optionRow = optionRow;
        this.headerLayout = headerLayout;
        this.numberInput = numberInput;
        this.bottomLayout = bottomLayout;
        this.footerRow = footerRow;
        this.titleView = titleView;
        this.backButton = backButton;
        this.subtitleView = subtitleView;
        this.chipRow = chipRow;
        this.deleteButton = deleteButton;
        this.statusRow = statusRow;
        this.statusView = statusView;
    }
}
