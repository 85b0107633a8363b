/*
 * Data binding for the dialer dialog layout, connecting its views to a DialerPresenter held in
 * listener and to an active flag. The constructor casts the mapped views into the superclass
 * fields, creates twenty click handlers with callback ids 1 to 20, and calls invalidateAll to
 * force a first full bind. Clicks come back through onClick, which switches on the id and calls
 * the presenter, or does nothing when no presenter is set. setListener and setActive record dirty
 * bits under the lock and request a rebind; executeBindings uses those bits to attach listeners,
 * pick button backgrounds and set the close and transfer buttons' visibility.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.KeyboardlessEditText;
import com.evrizo.mobile.android.ui.voip.DialerDialogFragment;

public final class DialerDialogBinding extends DialerLayoutHolder implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids that have no binding expression to slots 21 to 29 of the 30-slot array built
     * by mapBindings; slots 0 to 20 hold the views whose tags the private constructor clears.
     */
    public static final SparseIntArray viewIdIndexes;

    /**
     * One click handler per callback id from 1 to 20. Each is built with this binding as its
     * callback and the number in its field name as its id, and each id has a matching case in
     * onClick.
     */
    public final ClickHandler clickListener1;
    public final ClickHandler clickListener10;
    public final ClickHandler clickListener11;
    public final ClickHandler clickListener12;
    public final ClickHandler clickListener13;
    public final ClickHandler clickListener14;
    public final ClickHandler clickListener15;
    public final ClickHandler clickListener16;
    public final ClickHandler clickListener17;
    public final ClickHandler clickListener18;
    public final ClickHandler clickListener19;
    public final ClickHandler clickListener2;
    public final ClickHandler clickListener20;
    public final ClickHandler clickListener3;
    public final ClickHandler clickListener4;
    public final ClickHandler clickListener5;
    public final ClickHandler clickListener6;
    public final ClickHandler clickListener7;
    public final ClickHandler clickListener8;
    public final ClickHandler clickListener9;

    // Bit 1: listener changed, bit 2: active changed, bit 4: full rebind.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.keypad_layout, 21);
        sparseIntArray.put(R.id.number_input, 22);
        sparseIntArray.put(R.id.message_input_layout, 23);
        sparseIntArray.put(R.id.row_1, 24);
        sparseIntArray.put(R.id.row_2, 25);
        sparseIntArray.put(R.id.row_3, 26);
        sparseIntArray.put(R.id.row_4, 27);
        sparseIntArray.put(R.id.title_bar, 28);
        sparseIntArray.put(R.id.buttons_bar, 29);
    }

    /**
     * mapBindings walks the view tree under root and fills a 30-element array, which the private
     * constructor then unpacks by index.
     */
    public DialerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, viewIdIndexes));
    }

    private DialerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order decides which array slot becomes which superclass field, so each slot
        // number here must match the slot that mapBindings gave that view.
        super(bindingComponent, root,
                (FloatingActionButton) bindings[14],
                (ImageView) bindings[1],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[11],
                (ConstraintLayout) bindings[21],
                (KeyboardlessEditText) bindings[22],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[24],
                (TextView) bindings[23],
                (ImageButton) bindings[16],
                (TextView) bindings[17],
                (LinearLayout) bindings[15],
                (ImageButton) bindings[19],
                (LinearLayout) bindings[18],
                (TextView) bindings[20]);
        // setTag(Object) clears only each view's plain tag; keyed tags, such as the Boolean that
        // executeBindings reads by key, are kept.
        this.fab.setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.key0.setTag((Object) null);
        this.key1.setTag((Object) null);
        this.key2.setTag((Object) null);
        this.key3.setTag((Object) null);
        this.key4.setTag((Object) null);
        this.key5.setTag((Object) null);
        this.key6.setTag((Object) null);
        this.key7.setTag((Object) null);
        this.key8.setTag((Object) null);
        this.key9.setTag((Object) null);
        this.keyHash.setTag((Object) null);
        this.keyStar.setTag((Object) null);
        this.dialpadView.setTag((Object) null);
        this.speakerButton.setTag((Object) null);
        this.keypadButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.recordButton.setTag((Object) null);
        this.transferButton.setTag((Object) null);
        this.backButton.setTag((Object) null);
        // Tagging the root with the library's dataBinding id lets this binding be found again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Handlers are created after super returns, since each takes this as its callback. Their
        // creation order does not matter, because only the id ties a handler to an onClick case.
        this.clickListener8 = new ClickHandler((ClickHandler.ClickCallback) this, 8);
        this.clickListener20 = new ClickHandler((ClickHandler.ClickCallback) this, 20);
        this.clickListener4 = new ClickHandler((ClickHandler.ClickCallback) this, 4);
        this.clickListener16 = new ClickHandler((ClickHandler.ClickCallback) this, 16);
        this.clickListener3 = new ClickHandler((ClickHandler.ClickCallback) this, 3);
        this.clickListener11 = new ClickHandler((ClickHandler.ClickCallback) this, 11);
        this.clickListener9 = new ClickHandler((ClickHandler.ClickCallback) this, 9);
        this.clickListener17 = new ClickHandler((ClickHandler.ClickCallback) this, 17);
        this.clickListener5 = new ClickHandler((ClickHandler.ClickCallback) this, 5);
        this.clickListener12 = new ClickHandler((ClickHandler.ClickCallback) this, 12);
        this.clickListener10 = new ClickHandler((ClickHandler.ClickCallback) this, 10);
        this.clickListener6 = new ClickHandler((ClickHandler.ClickCallback) this, 6);
        this.clickListener18 = new ClickHandler((ClickHandler.ClickCallback) this, 18);
        this.clickListener13 = new ClickHandler((ClickHandler.ClickCallback) this, 13);
        this.clickListener1 = new ClickHandler((ClickHandler.ClickCallback) this, 1);
        this.clickListener19 = new ClickHandler((ClickHandler.ClickCallback) this, 19);
        this.clickListener7 = new ClickHandler((ClickHandler.ClickCallback) this, 7);
        this.clickListener15 = new ClickHandler((ClickHandler.ClickCallback) this, 15);
        this.clickListener2 = new ClickHandler((ClickHandler.ClickCallback) this, 2);
        this.clickListener14 = new ClickHandler((ClickHandler.ClickCallback) this, 14);
        // Sets dirtyFlags to 4, the full-rebind bit, and requests a rebind, so the first
        // executeBindings attaches every click listener and computes both visibilities.
        invalidateAll();
    }

    @Override
    public void onClick(int callbackId) {
        // Every case reads listener when the click arrives and returns without effect while it is
        // null, so clicks that come before setListener are dropped.
        switch (callbackId) {
            // Id 1 comes from the avatar view and acts as backspace on the presenter fragment's
            // number field.
            case 1:
                DialerDialogFragment.DialerPresenter dialerPresenter = this.listener;
                if (dialerPresenter != null) {
                    KeyboardlessEditText keyboardlessEditText = dialerPresenter.fragment.binding.numberInput;
                    // Empty text leaves nothing to delete. Otherwise a selection is removed whole,
                    // or else the character before the cursor, e.g. "1234" with the cursor at 4
                    // becomes "123"; a cursor at 0 removes nothing.
                    if (keyboardlessEditText.getText().toString().length() > 0) {
                        int selectionStart = keyboardlessEditText.getSelectionStart();
                        int selectionEnd = keyboardlessEditText.getSelectionEnd();
                        if (selectionStart != selectionEnd) {
                            keyboardlessEditText.getText().delete(selectionStart, selectionEnd);
                        } else if (selectionStart > 0) {
                            keyboardlessEditText.getText().delete(selectionStart - 1, selectionStart);
                        }
                        // Once the field ends up empty, its cursor is hidden.
                        if (keyboardlessEditText.getText().length() == 0) {
                            keyboardlessEditText.setCursorVisible(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Ids 2 to 10 press digits 1 to 9, 11 presses '*', 12 presses '0' and 13 presses '#'.
            // executeBindings attaches them to key1 to key9, keyStar, key0 and keyHash, so the id
            // order follows the keypad rows rather than the digit values.
            case 2:
                DialerDialogFragment.DialerPresenter dialerPresenter2 = this.listener;
                if (dialerPresenter2 != null) {
                    dialerPresenter2.pressKey('1');
                    return;
                }
                return;
            case 3:
                DialerDialogFragment.DialerPresenter dialerPresenter3 = this.listener;
                if (dialerPresenter3 != null) {
                    dialerPresenter3.pressKey('2');
                    return;
                }
                return;
            case 4:
                DialerDialogFragment.DialerPresenter dialerPresenter4 = this.listener;
                if (dialerPresenter4 != null) {
                    dialerPresenter4.pressKey('3');
                    return;
                }
                return;
            case 5:
                DialerDialogFragment.DialerPresenter dialerPresenter5 = this.listener;
                if (dialerPresenter5 != null) {
                    dialerPresenter5.pressKey('4');
                    return;
                }
                return;
            case 6:
                DialerDialogFragment.DialerPresenter dialerPresenter6 = this.listener;
                if (dialerPresenter6 != null) {
                    dialerPresenter6.pressKey('5');
                    return;
                }
                return;
            case 7:
                DialerDialogFragment.DialerPresenter dialerPresenter7 = this.listener;
                if (dialerPresenter7 != null) {
                    dialerPresenter7.pressKey('6');
                    return;
                }
                return;
            case 8:
                DialerDialogFragment.DialerPresenter dialerPresenter8 = this.listener;
                if (dialerPresenter8 != null) {
                    dialerPresenter8.pressKey('7');
                    return;
                }
                return;
            case 9:
                DialerDialogFragment.DialerPresenter dialerPresenter9 = this.listener;
                if (dialerPresenter9 != null) {
                    dialerPresenter9.pressKey('8');
                    return;
                }
                return;
            case 10:
                DialerDialogFragment.DialerPresenter dialerPresenter10 = this.listener;
                if (dialerPresenter10 != null) {
                    dialerPresenter10.pressKey('9');
                    return;
                }
                return;
            case 11:
                DialerDialogFragment.DialerPresenter dialerPresenter11 = this.listener;
                if (dialerPresenter11 != null) {
                    dialerPresenter11.pressKey('*');
                    return;
                }
                return;
            case 12:
                DialerDialogFragment.DialerPresenter dialerPresenter12 = this.listener;
                if (dialerPresenter12 != null) {
                    dialerPresenter12.pressKey('0');
                    return;
                }
                return;
            case 13:
                DialerDialogFragment.DialerPresenter dialerPresenter13 = this.listener;
                if (dialerPresenter13 != null) {
                    dialerPresenter13.pressKey('#');
                    return;
                }
                return;
            // Id 14, from the fab, places a call with the typed number only when the fragment has
            // an activity and the text is not empty. In both cases the field is then cleared, and
            // the dialog is dismissed unless keepOpen is set.
            case 14:
                DialerDialogFragment.DialerPresenter dialerPresenter14 = this.listener;
                if (dialerPresenter14 != null) {
                    DialerDialogFragment dialerDialogFragment = dialerPresenter14.fragment;
                    String obj = dialerDialogFragment.binding.numberInput.getText().toString();
                    if (!(dialerDialogFragment.getActivity() == null || TextUtils.isEmpty(obj))) {
                        EvrizoCallsManager.getInstance().placeCall(obj, dialerDialogFragment.getActivity(), null, null, null);
                    }
                    dialerDialogFragment.binding.numberInput.clear();
                    if (!dialerDialogFragment.keepOpen) {
                        dialerDialogFragment.dismiss();
                        return;
                    }
                    return;
                }
                return;
            // Ids 15, 16 and 17 come from closeButton, speakerButton and keypadButton, and all
            // three run the same body: dismiss the dialog unless keepOpen is set.
            case 15:
                DialerDialogFragment.DialerPresenter dialerPresenter15 = this.listener;
                if (dialerPresenter15 != null) {
                    DialerDialogFragment dialerDialogFragment2 = dialerPresenter15.fragment;
                    boolean z = dialerDialogFragment2.keepOpen;
                    if (!z) {
                        dialerDialogFragment2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 16:
                DialerDialogFragment.DialerPresenter dialerPresenter16 = this.listener;
                if (dialerPresenter16 != null) {
                    DialerDialogFragment dialerDialogFragment3 = dialerPresenter16.fragment;
                    boolean z2 = dialerDialogFragment3.keepOpen;
                    if (!z2) {
                        dialerDialogFragment3.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 17:
                DialerDialogFragment.DialerPresenter dialerPresenter17 = this.listener;
                if (dialerPresenter17 != null) {
                    DialerDialogFragment dialerDialogFragment4 = dialerPresenter17.fragment;
                    boolean z3 = dialerDialogFragment4.keepOpen;
                    if (!z3) {
                        dialerDialogFragment4.dismiss();
                        return;
                    }
                    return;
                }
                return;
            // Ids 18, 19 and 20 come from transferButton, recordButton and backButton.
            // handleAction takes no argument, so the presenter is not told which of the three was
            // pressed.
            case 18:
                DialerDialogFragment.DialerPresenter dialerPresenter18 = this.listener;
                if (dialerPresenter18 != null) {
                    dialerPresenter18.handleAction();
                    return;
                }
                return;
            case 19:
                DialerDialogFragment.DialerPresenter dialerPresenter19 = this.listener;
                if (dialerPresenter19 != null) {
                    dialerPresenter19.handleAction();
                    return;
                }
                return;
            case 20:
                DialerDialogFragment.DialerPresenter dialerPresenter20 = this.listener;
                if (dialerPresenter20 != null) {
                    dialerPresenter20.handleAction();
                    return;
                }
                return;
            // Ids outside 1 to 20 are ignored.
            default:
                return;
        }
    }

    /**
     * Applies pending changes, with the dirty bits choosing which groups of views are touched. A
     * listener change alone recomputes only the transfer button's visibility, and an active change
     * only the close button's.
     */
    public void executeBindings() {
        int i;
        Drawable drawable;
        Context context;
        int i2;
        Drawable drawable2;
        Context context2;
        int i3;
        int i4;
        long j;
        boolean z2;
        // Reading and zeroing the flags in one synchronized block means that a setter running
        // during this pass sets its bit for the next pass, instead of having it wiped after the
        // read.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialerDialogFragment.DialerPresenter dialerPresenter = this.listener;
        boolean z = this.active;
        long j2 = j & 4;
        if (j2 != 0) {
            if (j2 != 0) {
                if (safeUnbox((Boolean) this.recordButton.getTag(2131099810))) {
                    i2 = 16;
                } else {
                    i2 = 8;
                }
                j |= (long) i2;
            }
            if ((j & 4) != 0) {
                if (safeUnbox((Boolean) this.speakerButton.getTag(2131099810))) {
                    i3 = 1024;
                } else {
                    i3 = 512;
                }
                j |= (long) i3;
            }
        }
        // i5 holds the close button's visibility and i the transfer button's, as View constants: 8
        // is GONE and 0 is VISIBLE.
        int i5 = 8;
        // Mask 5 is the listener bit or the full-rebind bit. The transfer button shows only when a
        // presenter is set and CallTransferManager.isAvailable() returns true; with no presenter
        // it is GONE and the manager is never asked.
        long j3 = j & 5;
        if (j3 != 0) {
            if (dialerPresenter != null) {
                z2 = CallTransferManager.isAvailable();
            } else {
                z2 = false;
            }
            if (j3 != 0) {
                if (z2) {
                    i4 = 256;
                } else {
                    i4 = 128;
                }
                j |= (long) i4;
            }
            if (z2) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
        }
        // Mask 6 is the active bit or the full-rebind bit. The close button is GONE while active
        // is true and VISIBLE while it is false, e.g. setActive(true) leads to setVisibility(8).
        long j4 = j & 6;
        if (j4 != 0) {
            if (j4 != 0) {
                if (z) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (!z) {
                i5 = 0;
            }
        } else {
            i5 = 0;
        }
        // Only a full rebind attaches click listeners and picks backgrounds, so these steps run
        // after invalidateAll and are not repeated by setListener or setActive.
        if ((j & 4) != 0) {
            this.fab.setOnClickListener(this.clickListener14);
            this.avatar.setOnClickListener(this.clickListener1);
            this.key0.setOnClickListener(this.clickListener12);
            this.key1.setOnClickListener(this.clickListener2);
            this.key2.setOnClickListener(this.clickListener3);
            this.key3.setOnClickListener(this.clickListener4);
            this.key4.setOnClickListener(this.clickListener5);
            this.key5.setOnClickListener(this.clickListener6);
            this.key6.setOnClickListener(this.clickListener7);
            this.key7.setOnClickListener(this.clickListener8);
            this.key8.setOnClickListener(this.clickListener9);
            this.key9.setOnClickListener(this.clickListener10);
            this.keyHash.setOnClickListener(this.clickListener13);
            this.keyStar.setOnClickListener(this.clickListener11);
            View speakerView = this.speakerButton;
            // The speaker background follows the Boolean tag stored on the view under key
            // 2131099810. safeUnbox turns a missing tag into false, which picks the off drawable,
            // and a later change to the tag shows only after another full rebind.
            if (safeUnbox((Boolean) speakerView.getTag(2131099810))) {
                context = this.speakerButton.getContext();
                drawable = AppCompatResources.getDrawable(context, R.drawable.dialer_speaker_on);
            } else {
                context = this.speakerButton.getContext();
                drawable = AppCompatResources.getDrawable(context, R.drawable.dialer_speaker_off);
            }
            speakerView.setBackground(drawable);
            this.speakerButton.setOnClickListener(this.clickListener16);
            this.keypadButton.setOnClickListener(this.clickListener17);
            this.closeButton.setOnClickListener(this.clickListener15);
            View recordView = this.recordButton;
            // The same tag rule as for the speaker button, choosing between the record on and off
            // drawables.
            if (safeUnbox((Boolean) recordView.getTag(2131099810))) {
                context2 = this.recordButton.getContext();
                drawable2 = AppCompatResources.getDrawable(context2, R.drawable.dialer_record_on);
            } else {
                context2 = this.recordButton.getContext();
                drawable2 = AppCompatResources.getDrawable(context2, R.drawable.dialer_record_off);
            }
            recordView.setBackground(drawable2);
            this.recordButton.setOnClickListener(this.clickListener19);
            this.transferButton.setOnClickListener(this.clickListener18);
            this.backButton.setOnClickListener(this.clickListener20);
        }
        if ((j & 6) != 0) {
            this.closeButton.setVisibility(i5);
        }
        if ((j & 5) != 0) {
            this.transferButton.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 16) {
            setListener((DialerDialogFragment.DialerPresenter) variable);
        } else if (variableId == 29) {
            setActive((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(DialerDialogFragment.DialerPresenter dialerPresenter) {
        this.listener = dialerPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setActive(boolean z) {
        this.active = z;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
