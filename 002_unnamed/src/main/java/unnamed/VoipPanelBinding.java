/*
 * Data binding for a VoIP call panel that keeps a root view, three direct views and five included
 * layouts in step with a CallController, CallManager, Call and AudioRouteHolder. Setters and
 * field-change callbacks OR dirty bits into pendingFlags and request a rebind. executeBindings
 * then takes and clears those bits, derives visibilities and the transfer button's state from the
 * bound objects and the VoipCallsController call list, pushes them to views and includes, and
 * flushes each include. The transfer button's clicks come back through onClick, which transfers
 * between the first two sorted calls or first asks for confirmation.
 */
package unnamed;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.voip.CallController;

import java.util.ArrayList;
import java.util.Iterator;

public final class VoipPanelBinding extends VoipPanelBindingBase implements ClickHandler.ClickCallback {
    /**
     * Nine binding slots: 0 is the root RelativeLayout, 1 to 3 are direct views and 4 to 8 are the
     * includes listed below.
     */
    public static final BaseFormBinding.IncludedLayouts INCLUDED_LAYOUTS = new BaseFormBinding.IncludedLayouts(9);
    /**
     * Dirty bits: 0x1 controller, 0x2 second call row, 0x4 dialpad, 0x8 manager, 0x10 actionbar,
     * 0x20 control, 0x40 call row, 0x80 audio route, 0x100 call and 0x200 everything; the
     * constructor's invalidateAll replaces the initial -1 with 0x200.
     */
    public long pendingFlags = -1L;
    /**
     * Built with this binding as its callback and attached to the transfer button during binding.
     */
    public final ClickHandler clickListener;

    static {
        // Maps each include's name to its slot, 4 to 8, and to its layout, in matching array
        // order.
        INCLUDED_LAYOUTS.setIncludes(new String[]{"voip_actionbar", "voip_call_row", "voip_second_call_row", "voip_control", "voip_dialpad"}, new int[]{4, 5, 6, 7, 8}, new int[]{R.layout.voip_actionbar, R.layout.voip_call_row, R.layout.voip_second_call_row, R.layout.voip_control, R.layout.voip_dialpad});
    }

    public VoipPanelBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills the nine-slot array from the view tree, using the include table above.
        this(bindingComponent, view, BaseFormBinding.mapBindings(bindingComponent, view, 9, INCLUDED_LAYOUTS, null));
    }

    private VoipPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot casts fix which type each slot must hold; a layout with other types fails here
        // with ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[2], (ConferenceCallRowBinding) bindings[5], (VoipSecondCallRowBinding) bindings[6], (VoipControlBinding) bindings[7], (VoipDialpadBinding) bindings[8], (TextView) bindings[3], (View) bindings[1], (VoipActionbarBinding) bindings[4]);
        this.transferButton.setTag(null);
        BaseFormBinding callRow = this.callRow;
        // Each include gets containingBinding set to this panel, skipping any slot that
        // mapBindings left null.
        if (callRow != null) {
            callRow.containingBinding = this;
        }
        BaseFormBinding secondCallRow = this.secondCallRow;
        if (secondCallRow != null) {
            secondCallRow.containingBinding = this;
        }
        BaseFormBinding control = this.control;
        if (control != null) {
            control.containingBinding = this;
        }
        BaseFormBinding dialpad = this.dialpad;
        if (dialpad != null) {
            dialpad.containingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.transferStatusText.setTag(null);
        this.callStateView.setTag(null);
        BaseFormBinding actionbar = this.actionbar;
        if (actionbar != null) {
            actionbar.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        // invalidateAll runs last, so the first binding pass already sees the click listener
        // created above.
        invalidateAll();
    }

    @Override // unnamed.ClickHandler.ClickCallback
    public final void onClick(int sourceId) {
        // Nothing happens without a CallManager or with fewer than two sorted calls, and calls
        // after the first two are ignored.
        CallManager callManager = this.callManager;
        if (callManager != null) {
            Context context = this.root.getContext();
            VoipCallsController.getInstance();
            ArrayList list = (ArrayList) VoipCallsController.getSortedCalls();
            if (list.size() > 1) {
                Call call = (Call) list.get(0);
                Call call2 = (Call) list.get(1);
                // When both calls are incoming, the transfer waits for the user: the dialog's
                // positive button gets a TransferConfirmListener for the same two calls.
                if (call.isIncoming() && call2.isIncoming()) {
                    String string = context.getString(R.string.voip_transfer_incoming_calls);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(string);
                    builder.setPositiveButton(R.string.ok, new TransferConfirmListener(callManager, call, call2));
                    builder.setNegativeButton(android.R.string.cancel, new DismissOnClickListener());
                    builder.create().show();
                    return;
                }
                // Only transfer when neither call is in one of the excluded states
                int[] switchMap = CallStateMapping.$SwitchMap$com$evrizo$engine$sdk$Call$CallStates;
                // The table maps each state's ordinal to a case number; case 1, 2 or 3 for the
                // first call ends the check before the second call is looked at.
                switch (switchMap[call.getCallState().ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                        break;
                    default:
                        switch (switchMap[call2.getCallState().ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                                break;
                            default:
                                call.transferTo(call2);
                                // In a later pass with mask 0x209, active being true makes
                                // transferring true and shows the status text.
                                callManager.active = true;
                                callManager.notifyPropertyChanged(6);
                                break;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Mask guide: 0x301 covers the call state view, 0x201 the controller-driven include state and
     * visibilities, 0x209 the transfer status text, 0x208 the transfer button and the control's
     * manager, and 0x280 the audio route. 0x200 from invalidateAll is in every mask, so a full
     * pass recomputes all of them.
     */
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        CallController callController = this.callController;
        CallManager callManager = this.callManager;
        Call call = this.call;
        AudioRouteHolder audioRouteHolder = this.audioRouteHolder;
        // Visibility values follow View: 0 is VISIBLE and 8 is GONE; the status text starts as
        // GONE.
        int statusVisibility = 8;
        int dialpadVisibility;
        int controlVisibility;
        int callViewVisibility;
        if ((flags & 0x301L) != 0L) {
            long masked = flags & 0x201L;
            if (masked != 0L) {
                boolean dialpadVisible;
                int showControl;
                if (callController != null) {
                    dialpadVisible = callController.dialpadVisible;
                    Call activeCall = VoipCallsController.getInstance().activeCall;
                    VoipCallsController.getInstance();
                    // With a valid active call, controls show only if that call is not incoming
                    // and the dialpad is hidden. Without one, they show only if controls are not
                    // hidden and the dialpad is hidden.
                    // A valid call is one still being set up: an incoming call shows them once answered.
                    if (VoipCallsController.isCallInitiating(activeCall) ? !activeCall.isIncoming() && !callController.dialpadVisible : !callController.controlsHidden && !callController.dialpadVisible) {
                        showControl = 1;
                    } else {
                        showControl = 0;
                    }
                } else {
                    dialpadVisible = false;
                    showControl = 0;
                }
                if (masked != 0L) {
                    flags |= dialpadVisible ? 524288L : 262144L;
                }
                if ((flags & 0x201L) != 0L) {
                    flags |= showControl != 0 ? 2048L : 1024L;
                }
                dialpadVisibility = dialpadVisible ? 0 : 8;
                controlVisibility = showControl != 0 ? 0 : 8;
            } else {
                // When only the call changed (bit 0x100), these zero placeholders are never
                // applied, since both values reach views only under 0x201.
                dialpadVisibility = 0;
                controlVisibility = 0;
            }
            boolean callActive;
            // Without a controller the call state view is hidden even if a call is set; with one,
            // it shows only when isCallActive(call) is true.
            if (callController != null) {
                VoipCallsController.getInstance();
                callActive = VoipCallsController.isCallActive(call);
            } else {
                callActive = false;
            }
            if ((flags & 0x301L) != 0L) {
                flags |= callActive ? 32768L : 16384L;
            }
            callViewVisibility = callActive ? 0 : 8;
        } else {
            dialpadVisibility = 0;
            controlVisibility = 0;
            callViewVisibility = 0;
        }
        int transferVisibility;
        boolean transferring;
        boolean transferClickable;
        if ((flags & 0x209L) != 0L) {
            long masked = flags & 0x208L;
            if (masked != 0L) {
                int showTransfer;
                transferCheck: {
                    // Without a manager the button is hidden and not clickable; with one,
                    // clickability comes from isTransferEnabled alone, separate from visibility.
                    if (callManager != null) {
                        transferClickable = CallManager.isTransferEnabled();
                        if (CallManager.isTransferSupported()) {
                            VoipCallsController.getInstance();
                            ArrayList list = (ArrayList) VoipCallsController.getSortedCalls();
                            if (list.size() > 1) {
                                int size = list.size();
                                // activeStates records isCallActive for each listed call; the loop
                                // below stops at the first false and leaves showTransfer at 0.
                                boolean[] activeStates = new boolean[size];
                                for (int index = 0; index < list.size(); index++) {
                                    Call listedCall = (Call) list.get(index);
                                    VoipCallsController.getInstance();
                                    activeStates[index] = VoipCallsController.isCallActive(listedCall);
                                }
                                // Show the transfer button only when every call is active and none is a conference
                                int index = 0;
                                while (true) {
                                    if (index >= size) {
                                        VoipCallsController.getInstance();
                                        // A second fetch of the call list is scanned for a
                                        // non-null conference call; finding one breaks out and
                                        // falls through to showTransfer = 0.
                                        Iterator iterator = VoipCallsController.getSortedCalls().iterator();
                                        Call listedCall;
                                        do {
                                            if (!iterator.hasNext()) {
                                                // Example: two calls, both active and neither a
                                                // conference, reach this line and make the transfer
                                                // button visible.
                                                showTransfer = 1;
                                                break transferCheck;
                                            }
                                            listedCall = (Call) iterator.next();
                                        } while (listedCall == null || !listedCall.isConference());
                                        break;
                                    }
                                    if (!activeStates[index]) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        showTransfer = 0;
                    } else {
                        showTransfer = 0;
                        transferClickable = false;
                    }
                }
                if (masked != 0L) {
                    flags |= showTransfer != 0 ? 131072L : 65536L;
                }
                transferVisibility = showTransfer != 0 ? 0 : 8;
            } else {
                transferVisibility = 0;
                transferClickable = false;
            }
            if (callManager != null) {
                transferring = callManager.active;
            } else {
                transferring = false;
            }
            // 0x2000 marks transferring and 0x1000 not transferring; only 0x1000 is read, to gate
            // the BlindTransferring lookup below.
            if ((flags & 0x209L) != 0L) {
                if (transferring) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        } else {
            transferVisibility = 0;
            transferring = false;
            transferClickable = false;
        }
        int showStatus;
        // The lookup runs only when not transferring and a controller is bound; a call found in
        // the BlindTransferring state turns the status on.
        if ((flags & 0x1000L) != 0L && callController != null) {
            VoipCallsController.getInstance();
            if (VoipCallsController.findCallInState(Call.CallStates.BlindTransferring) != null) {
                showStatus = 1;
            } else {
                showStatus = 0;
            }
        } else {
            showStatus = 0;
        }
        long masked = flags & 0x209L;
        if (masked != 0L) {
            // Transferring always shows the status, so in a 0x209 pass the text is visible when
            // the manager is active or, with a controller bound, some call is blind transferring.
            if (transferring) {
                showStatus = 1;
            }
            if (masked != 0L) {
                flags |= showStatus != 0 ? 2097152L : 1048576L;
            }
            if (showStatus != 0) {
                statusVisibility = 0;
            }
        } else {
            // This is only a placeholder, since statusVisibility reaches the view solely under
            // mask 0x209.
            statusVisibility = 0;
        }
        if ((flags & 0x208L) != 0L) {
            this.transferButton.setVisibility(transferVisibility);
            View button = this.transferButton;
            button.setOnClickListener(clickListener);
            button.setClickable(transferClickable);
            // The control include gets the manager in the same 0x208 pass that updates the
            // transfer button.
            this.control.setCallManager(callManager);
        }
        if ((flags & 0x201L) != 0L) {
            this.callRow.setCallController(callController);
            this.secondCallRow.setCallController(callController);
            this.control.setCallController(callController);
            // The control include's root is shown or hidden as a whole, and so is the dialpad's
            // below.
            this.control.root.setVisibility(controlVisibility);
            this.dialpad.setController(callController);
            this.dialpad.root.setVisibility(dialpadVisibility);
            this.actionbar.setCallController(callController);
        }
        if ((0x280L & flags) != 0L) {
            this.control.setAudioRouteHolder(audioRouteHolder);
        }
        if ((flags & 0x209L) != 0L) {
            this.transferStatusText.setVisibility(statusVisibility);
        }
        if ((flags & 0x301L) != 0L) {
            this.callStateView.setVisibility(callViewVisibility);
        }
        // All five includes are flushed on every pass, whatever bits were set, so their own
        // pending changes apply now.
        this.actionbar.executePendingBindings();
        this.callRow.executePendingBindings();
        this.secondCallRow.executePendingBindings();
        this.control.executePendingBindings();
        this.dialpad.executePendingBindings();
    }

    @Override // unnamed.BaseFormBinding
    public final boolean hasPendingBindings() {
        // Returns true if this binding or any include has work; its own flags are read under the
        // same lock the setters use.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.actionbar.hasPendingBindings()) {
            return true;
        }
        if (this.callRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondCallRow.hasPendingBindings()) {
            return true;
        }
        if (this.control.hasPendingBindings()) {
            return true;
        }
        if (this.dialpad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // unnamed.BaseFormBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x200, which every mask in executeBindings contains, so the
            // next pass rebuilds all views.
            this.pendingFlags = 512L;
        }
        // Each include is invalidated too, so the flush at the end of executeBindings redraws them
        // fully.
        this.actionbar.invalidateAll();
        this.callRow.invalidateAll();
        this.secondCallRow.invalidateAll();
        this.control.invalidateAll();
        this.dialpad.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId selects the observed object: slots 0, 3 and 7 match the updateRegistration
     * calls in the setters below, and the rest match the includes. Only fieldId 0 sets the slot's
     * bit and returns true; any other id returns false.
     */
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                {
                    CallController controller = (CallController) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    VoipSecondCallRowBinding secondCallRowBinding = (VoipSecondCallRowBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    VoipDialpadBinding dialpadBinding = (VoipDialpadBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    CallManager manager = (CallManager) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    VoipActionbarBinding actionbarBinding = (VoipActionbarBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    VoipControlBinding controlBinding = (VoipControlBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    ConferenceCallRowBinding callRowBinding = (ConferenceCallRowBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    AudioRouteHolder routeHolder = (AudioRouteHolder) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    @Override // unnamed.VoipPanelBindingBase
    public final void setCall(Call call) {
        // setCall registers no observer, and it is the only place that sets 0x100, which affects
        // just the call state view's visibility.
        this.call = call;
        synchronized (this) {
            this.pendingFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // unnamed.VoipPanelBindingBase
    public final void setAudioRouteHolder(AudioRouteHolder audioRouteHolder) {
        // Registering the holder in slot 7 makes its changes arrive through onFieldChange case 7,
        // which sets bit 0x80.
        updateRegistration(7, audioRouteHolder);
        this.audioRouteHolder = audioRouteHolder;
        synchronized (this) {
            this.pendingFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // unnamed.VoipPanelBindingBase
    public final void setCallController(CallController callController) {
        // Slot 0 and bit 0x1 drive recomputation under masks 0x201, 0x209 and 0x301.
        updateRegistration(0, callController);
        this.callController = callController;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override // unnamed.VoipPanelBindingBase
    public final void setCallManager(CallManager callManager) {
        // Slot 3 and bit 0x8 trigger recomputation of the transfer button and status text under
        // 0x208 and 0x209.
        updateRegistration(3, callManager);
        this.callManager = callManager;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
