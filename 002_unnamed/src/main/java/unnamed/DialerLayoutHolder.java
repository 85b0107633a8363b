/*
 * Abstract data-binding holder for the dialer screen. It keeps final references to each view
 * passed in: the twelve keypad keys (0–9, star and hash), the number input, the layouts, and the
 * call-control buttons. The `listener` and `active` values are changed only through abstract
 * setters, which the concrete binding implements. Code that drives the dialer reads these fields
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrizo.mobile.android.ui.KeyboardlessEditText;
import com.evrizo.mobile.android.ui.voip.DialerDialogFragment;

public abstract class DialerLayoutHolder extends BaseFormBinding
{
    /**
     * All view fields are assigned once in the constructor and never change afterwards.
     */
    public final ImageView avatar;
    public final LinearLayout keyHash;
    public final LinearLayout key9;
    public final ConstraintLayout dialpadView;
    public final LinearLayout closeButton;
    public final LinearLayout key8;
    public final ConstraintLayout keypadLayout;
    public final LinearLayout row1;
    public final TextView keypadButton;
    public final TextView messageInputLayout;
    public final ImageButton speakerButton;
    public final ImageButton recordButton;
    public final KeyboardlessEditText numberInput;
    public final LinearLayout key0;
    public final LinearLayout key1;
    public final LinearLayout key2;
    public final LinearLayout key3;
    public final LinearLayout key4;
    public final FloatingActionButton fab;
    public final LinearLayout key5;
    public final LinearLayout key6;
    public final LinearLayout key7;
    public final LinearLayout keyStar;
    public final LinearLayout transferButton;
    public final TextView backButton;
    /**
     * The presenter that receives dialer actions. It is not set in the constructor, so it stays
     * null until `setListener` runs.
     */
    public DialerDialogFragment.DialerPresenter listener;
    /**
     * Defaults to false until `setActive` is called.
     */
    public boolean active;
    
    /**
     * Implemented by the concrete binding, which decides how the new presenter reaches the views.
     */
    public abstract void setListener(final DialerDialogFragment.DialerPresenter p0);
    
    /**
     * Implemented by the concrete binding, which applies the new flag to the views.
     */
    public abstract void setActive(final boolean p0);
    
    /**
     * The parameter order differs from the field declaration order: `fab` and `avatar` come first,
     * then keys 0–9, hash, star, and so on. Callers must pass the views in exactly this order,
     * because swapping two views of the same type would not cause a compile error. The 0 is passed
     * straight to the superclass.
     */
    public DialerLayoutHolder(final DataBindingComponent bindingComponent, final View view, final FloatingActionButton fab, final ImageView avatar, final LinearLayout key0, final LinearLayout key1, final LinearLayout key2, final LinearLayout key3, final LinearLayout key4, final LinearLayout key5, final LinearLayout key6, final LinearLayout key7, final LinearLayout key8, final LinearLayout key9, final LinearLayout keyHash, final LinearLayout keyStar, final ConstraintLayout keypadLayout, final KeyboardlessEditText numberInput, final ConstraintLayout dialpadView, final LinearLayout row1, final TextView messageInputLayout, final ImageButton speakerButton, final TextView keypadButton, final LinearLayout closeButton, final ImageButton recordButton, final LinearLayout transferButton, final TextView backButton) {
        super(bindingComponent, view, 0);
        this.fab = fab;
        this.avatar = avatar;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyHash = keyHash;
        this.keyStar = keyStar;
        this.keypadLayout = keypadLayout;
        this.numberInput = numberInput;
        this.dialpadView = dialpadView;
        this.row1 = row1;
        this.messageInputLayout = messageInputLayout;
        this.speakerButton = speakerButton;
        this.keypadButton = keypadButton;
        this.closeButton = closeButton;
        this.recordButton = recordButton;
        this.transferButton = transferButton;
        this.backButton = backButton;
    }
}
