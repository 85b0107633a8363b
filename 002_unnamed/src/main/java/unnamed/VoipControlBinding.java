/*
 * Wires nine views to one callback. Each button's ClickHandler carries an id from 1 to 8, and
 * onClick maps that id back to an action. The three observable variables sit in slots 0 to 2 and
 * own dirty bits 1, 2 and 4. Bit 8 is set only by invalidateAll and guards the one-time listener
 * setup. executeBindings reads and clears the bits under the lock, then recomputes the merge
 * button's visibility on every pass, whichever bit was set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrizo.mobile.android.ui.voip.CallController;

/**
 * The binding of voip_control, the in-call panel's controls: hang up, answer, mute, hold, swap,
 * the keypad, merge (shown while the current call can take the other into a conference), and the
 * audio route button with its label; the buttons go to the call controller, the route button to
 * the audio route.
 */
public final class VoipControlBinding extends BaseFormBinding implements ClickHandler.ClickCallback {
    public final View hangupButton;
    public final View answerButton;
    public final View muteButton;
    public final View holdButton;
    public final View swapButton;
    public final View keypadButton;
    public final View audioDeviceButton;
    public final TextView audioDeviceLabel;
    public final View mergeButton;
    /**
     * The second argument is the id handed back to onClick, so these ids must stay in step with
     * the branches there.
     */
    public final ClickHandler hangupClick = new ClickHandler(this, 1);
    public final ClickHandler answerClick = new ClickHandler(this, 2);
    public final ClickHandler muteClick = new ClickHandler(this, 3);
    public final ClickHandler holdClick = new ClickHandler(this, 4);
    public final ClickHandler swapClick = new ClickHandler(this, 5);
    public final ClickHandler keypadClick = new ClickHandler(this, 6);
    public final ClickHandler audioDeviceClick = new ClickHandler(this, 7);
    public final ClickHandler mergeClick = new ClickHandler(this, 8);
    /**
     * It starts at -1, every bit set, so a pending check reports work before invalidateAll runs.
     * The constructor then replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public CallController callController;
    public CallManager callManager;
    public AudioRouteHolder audioRouteHolder;

    public VoipControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private VoipControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 local observable slots: 0 for the controller, 1 for the call manager and 2
        // for the audio route holder.
        super(bindingComponent, root, 3);
        this.hangupButton = (View) bindings[1];
        this.answerButton = (View) bindings[2];
        this.muteButton = (View) bindings[3];
        this.holdButton = (View) bindings[4];
        this.swapButton = (View) bindings[5];
        this.keypadButton = (View) bindings[6];
        this.audioDeviceButton = (View) bindings[7];
        this.audioDeviceLabel = (TextView) bindings[8];
        this.mergeButton = (View) bindings[9];
        // Every one of the ten entries, slot 0 included, has its marker tag cleared before the
        // root is tagged as this binding's.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void onClick(int callbackId) {
        // The audio route button goes to the holder rather than the controller, so it works with
        // no controller set. With no holder, the tap is dropped.
        if (callbackId == 7) {
            if (audioRouteHolder != null) {
                audioRouteHolder.onAudioDeviceClick();
            }
            return;
        }
        // Reading the field once keeps the null check and the call on the same object, even if the
        // setter runs in between.
        CallController controller = callController;
        if (controller == null) {
            return;
        }
        switch (callbackId) {
            case 1:
                controller.onHangupClick();
                break;
            case 2:
                controller.onAnswerClick();
                break;
            case 3:
                controller.onMuteClick();
                break;
            case 4:
                controller.onHoldClick();
                break;
            case 5:
                controller.onSwapClick();
                break;
            case 6:
                controller.onDialpadClick();
                break;
            case 8:
                controller.onMergeClick();
                break;
            // Id 7 has already returned above, so none of the declared handlers reaches this
            // branch.
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a bit set by a setter during the view writes
        // is kept for the next pass rather than lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The listeners are set once, on the first pass after invalidateAll.
        if ((flags & 8L) != 0L) {
            hangupButton.setOnClickListener(hangupClick);
            answerButton.setOnClickListener(answerClick);
            muteButton.setOnClickListener(muteClick);
            holdButton.setOnClickListener(holdClick);
            swapButton.setOnClickListener(swapClick);
            keypadButton.setOnClickListener(keypadClick);
            audioDeviceButton.setOnClickListener(audioDeviceClick);
            mergeButton.setOnClickListener(mergeClick);
        }
        // This runs on every pass, not only when bit 1 is set, so canMerge is asked again on any
        // change. For example, flags of 2 from setCallManager still refresh it. A null controller
        // hides the button.
        mergeButton.setVisibility(callController != null && callController.canMerge() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // A whole-object change on slot n sets bit 1 << n: slot 0 gives 1, slot 1 gives 2 and slot
        // 2 gives 4, the same bits the setters use. Other field ids return false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    public void setCallController(CallController callController) {
        // Registering replaces any earlier controller in slot 0. Notifying id 8 and then
        // requesting a rebind schedules executeBindings.
        updateRegistration(0, callController);
        this.callController = callController;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    public void setCallManager(CallManager callManager) {
        updateRegistration(1, callManager);
        this.callManager = callManager;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    public void setAudioRouteHolder(AudioRouteHolder audioRouteHolder) {
        updateRegistration(2, audioRouteHolder);
        this.audioRouteHolder = audioRouteHolder;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each accepted id goes to its setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (variableId == 8) {
            setCallController((CallController) variable);
        } else if (variableId == 25) {
            setCallManager((CallManager) variable);
        } else if (variableId == 7) {
            setAudioRouteHolder((AudioRouteHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
