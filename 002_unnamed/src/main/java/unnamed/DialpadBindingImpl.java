/*
 * Binds a twelve-key dial pad layout to a call and a call controller, turning each key press into
 * a DTMF tone. The constructor pulls the key views out of the inflated layout, creates one
 * ClickHandler per key with a numeric id, and marks the binding dirty. executeBindings then
 * attaches those handlers to the views. A click comes back through onClick with the handler's id,
 * which picks the character and forwards it with the current call to the controller. setCall and
 * setController store their values, set dirty bits and request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.voip.CallController;

public final class DialpadBindingImpl extends VoipDialpadBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the message_addnum_container view id to slot 13 of the bindings array, so mapBindings
     * stores that view at the position the constructor casts to TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_addnum_container, 13);
    }

    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): call
        flag 2 (0x4L): all bindings
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One handler per key. The number given to each ClickHandler is the id onClick later receives,
     * with 10, 11 and 12 standing for asterisk, zero and pound rather than for their digits.
     */
    public final ClickHandler zeroKeyListener;
    public final ClickHandler eightKeyListener;
    public final ClickHandler sixKeyListener;
    public final ClickHandler fourKeyListener;
    public final ClickHandler twoKeyListener;
    public final ClickHandler poundKeyListener;
    public final ClickHandler asteriskKeyListener;
    public final ClickHandler nineKeyListener;
    public final ClickHandler sevenKeyListener;
    public final ClickHandler fiveKeyListener;
    public final ClickHandler threeKeyListener;
    public final ClickHandler oneKeyListener;

    public DialpadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the root view for 14 binding slots before delegating, so the private constructor
        // can cast fixed array positions to the key rows and the container text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    
    private DialpadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[13]
            );
        // Tags on the mapped views are cleared once the views are found, and the root then carries
        // this binding under R.id.dataBinding.
        this.zero.setTag(null);
        this.one.setTag(null);
        this.two.setTag(null);
        this.three.setTag(null);
        this.four.setTag(null);
        this.five.setTag(null);
        this.six.setTag(null);
        this.seven.setTag(null);
        this.eight.setTag(null);
        this.nine.setTag(null);
        this.pound.setTag(null);
        this.asterisk.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Handlers are created after super returns and before invalidateAll, so the first
        // executeBindings pass finds them non-null.
        zeroKeyListener = new ClickHandler(this, 11);
        eightKeyListener = new ClickHandler(this, 8);
        sixKeyListener = new ClickHandler(this, 6);
        fourKeyListener = new ClickHandler(this, 4);
        twoKeyListener = new ClickHandler(this, 2);
        poundKeyListener = new ClickHandler(this, 12);
        asteriskKeyListener = new ClickHandler(this, 10);
        nineKeyListener = new ClickHandler(this, 9);
        sevenKeyListener = new ClickHandler(this, 7);
        fiveKeyListener = new ClickHandler(this, 5);
        threeKeyListener = new ClickHandler(this, 3);
        oneKeyListener = new ClickHandler(this, 1);
        // Sets only the all-bindings bit, replacing the all-ones start value, and schedules a pass
        // that attaches every listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the controller and call bits that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for the controller in setController; other slots
                // report no change.
                return onChangeController((CallController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeController(CallController controller, int fieldId) {
        // Only field id 0 marks the controller dirty and returns true; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCall(Call call) {
        // The call is stored before the dirty bit is set, so a click after this line already sends
        // tones for the new call.
        this.mCall = call;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setController(CallController controller) {
        // Registering slot 0 routes field changes on this controller to onFieldChange.
        updateRegistration(0, controller);
        this.mController = controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during the pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the all-bindings bit. Controller and call changes need no
        // view work here because onClick reads mCall and mController when a key is pressed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.zero.setOnClickListener(zeroKeyListener);
            this.one.setOnClickListener(oneKeyListener);
            this.two.setOnClickListener(twoKeyListener);
            this.three.setOnClickListener(threeKeyListener);
            this.four.setOnClickListener(fourKeyListener);
            this.five.setOnClickListener(fiveKeyListener);
            this.six.setOnClickListener(sixKeyListener);
            this.seven.setOnClickListener(sevenKeyListener);
            this.eight.setOnClickListener(eightKeyListener);
            this.nine.setOnClickListener(nineKeyListener);
            this.pound.setOnClickListener(poundKeyListener);
            this.asterisk.setOnClickListener(asteriskKeyListener);
        }
    }

    @Override
    public final void onClick(int keyCode) {
        // Both fields are read once into locals, so one click uses a single controller and call
        // even if a setter runs meanwhile.
        Call call = mCall;
        boolean hasController = false;
        CallController controller = mController;

        // The id selects the DTMF character: 1 to 9 send their own digit, 10 sends '*', 11 sends
        // '0' and 12 sends '#'. For example, the asterisk handler built with id 10 ends in
        // sendDtmf(call, '*'). Unknown ids and a null controller send nothing, and a null call is
        // passed to the controller as it is.
        switch (keyCode) {
            case 1: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '1');
                }
                break;
            }
            case 2: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '2');
                }
                break;
            }
            case 3: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '3');
                }
                break;
            }
            case 4: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '4');
                }
                break;
            }
            case 5: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '5');
                }
                break;
            }
            case 6: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '6');
                }
                break;
            }
            case 7: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '7');
                }
                break;
            }
            case 8: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '8');
                }
                break;
            }
            case 9: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '9');
                }
                break;
            }
            case 10: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '*');
                }
                break;
            }
            case 11: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '0');
                }
                break;
            }
            case 12: {
                hasController = (controller) != (null);
                if (hasController) {
                    controller.sendDtmf(call, '#');
                }
                break;
            }
        }
    }
}
