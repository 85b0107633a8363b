/*
 * Binds a call-recording control row to a presenter. It shows the remote party's name, number and
 * status text, plus three icons for start, pause/resume and save/discard, and picks each icon's
 * drawable and visibility from the call state's list of allowed actions. bindContact and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears those
 * bits under the object lock, writes the views, and attaches click listeners only on a full
 * rebind. Taps reach onClick by callback id: each picks an action, asks the presenter's view model
 * to send it with the call and session ids, and disables the tapped icon until the next rebind
 * re-evaluates it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrizo.mobile.android.rx.services.cti.model.CTICallStateDTO;
import com.evrizo.mobile.android.rx.services.cti.model.CallActionDTO;
import com.evrizo.mobile.android.rx.services.cti.model.RemotePartyDTO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class RecordingControlsBinding extends CallViewHolder2 implements ClickHandler.ClickCallback {
    // Callback ids: 1 = start recording, 2 = pause/resume, 3 = save/discard
    public final ClickHandler mPauseListener;
    /**
     * Attached to muteIcon in executeBindings, so taps on that icon arrive in onClick as id 3.
     */
    public final ClickHandler mSaveListener;
    /**
     * Attached to holdIcon in executeBindings, so taps on that icon arrive in onClick as id 1.
     */
    public final ClickHandler mStartListener;
    // Bit 2: contact changed, bit 4: full rebind requested
    public long mDirtyFlags;
    /**
     * Maps layout view ids that carry no binding tag to fixed slots 7 to 13 in the array filled by
     * mapBindings.
     */
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.guide_end, 7);
        sViewIdMap.put(R.id.guideline_top, 8);
        sViewIdMap.put(R.id.top_separator, 9);
        sViewIdMap.put(R.id.bottom_separator, 10);
        sViewIdMap.put(R.id.guideline_bottom, 11);
        sViewIdMap.put(R.id.counterText, 12);
        sViewIdMap.put(R.id.view_background, 13);
    }

    public RecordingControlsBinding(final BindingComponent bindingComponent, final View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, that the private constructor then
        // casts slot by slot into the holder's views.
        this(bindingComponent, root, BaseFormBinding.mapBindings(bindingComponent, root, 14, null, RecordingControlsBinding.sViewIdMap));
    }

    private RecordingControlsBinding(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (Chronometer) bindings[12], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[5], (CircleImageView) bindings[7], (TextView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[4]);
        // Setting every bit here is temporary: invalidateAll at the end of the constructor
        // replaces the value with the full-rebind bit alone.
        mDirtyFlags = -1L;
        super.nameView.setTag(null);
        super.numberView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.statusIcon.setTag(null);
        super.stateText.setTag(null);
        super.muteIcon.setTag(null);
        super.holdIcon.setTag(null);
        // Stores this binding on the root view under a resource-id key, after the per-view tags
        // above have been cleared.
        root.setTag(2131296740, this);
        // The integer given to each ClickHandler is the id that onClick switches on, so these
        // numbers must match the case labels.
        mSaveListener = new ClickHandler(this, 3);
        mStartListener = new ClickHandler(this, 1);
        mPauseListener = new ClickHandler(this, 2);
        // Requests the first rebind with the full-rebind bit set, so the first executeBindings
        // both fills the views and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        switch (n) {
            case 3: {
                final RecordingPresenter contact = super.contact;
                if (contact == null) {
                    return;
                }
                // SAVE_REC is the default. DISCARD_REC replaces it only when the allowed actions
                // list it: [SAVE_REC, DISCARD_REC] gives DISCARD_REC, while [] or [SAVE_REC] gives
                // SAVE_REC.
                final CallActionDTO.Action action = CallActionDTO.Action.SAVE_REC;
                final CallViewHolder2 ctiBinding = contact.ctiBinding;
                if (ctiBinding == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final CTICallStateDTO callState = ctiBinding.callState;
                callState.getClass();
                final ArrayList<CallActionDTO.Action> actions = callState.getActions();
                CallActionDTO.Action action2;
                if (actions.isEmpty()) {
                    action2 = action;
                } else {
                    action2 = action;
                    if (actions.contains(CallActionDTO.Action.DISCARD_REC)) {
                        action2 = CallActionDTO.Action.DISCARD_REC;
                    }
                }
                String sessionId;
                if (ctiBinding.callState != null) {
                    sessionId = ctiBinding.callState.getSessionId();
                } else {
                    sessionId = null;
                }
                final CTICallStateDTO callState2 = ctiBinding.callState;
                callState2.getClass();
                // No request is sent when the call id is null or empty, but the icon below is
                // still disabled.
                if (!TextUtils.isEmpty(callState2.getCallId()) && action2 != null) {
                    final ContactsRetryViewModel viewModel = contact.viewModel;
                    if (viewModel == null) {
                        ArgumentChecks.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    final CTICallStateDTO callState3 = ctiBinding.callState;
                    callState3.getClass();
                    final String callId = callState3.getCallId();
                    final String apiValue = action2.getApiValue();
                    // getClass throws NullPointerException here if the call state had no session
                    // id.
                    sessionId.getClass();
                    viewModel.fetchWithRetry(callId, apiValue, sessionId, new SaveRecordingCallback(contact));
                }
                final ImageView muteIcon = ctiBinding.muteIcon;
                muteIcon.getClass();
                // muteIcon shows the save/discard control. It stays disabled until executeBindings
                // runs with a dirty bit set, which enables it again unconditionally.
                RecordingPresenter.setIconEnabled(muteIcon, false);
                return;
            }
            case 2: {
                final RecordingPresenter contact2 = super.contact;
                if (contact2 == null) {
                    return;
                }
                // PAUSE_REC is the default. RESUME_REC replaces it when listed: [PAUSE_REC] gives
                // PAUSE_REC, while [PAUSE_REC, RESUME_REC] gives RESUME_REC.
                final CallActionDTO.Action action3 = CallActionDTO.Action.PAUSE_REC;
                final CallViewHolder2 ctiBinding2 = contact2.ctiBinding;
                if (ctiBinding2 == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final CTICallStateDTO callState4 = ctiBinding2.callState;
                callState4.getClass();
                final ArrayList<CallActionDTO.Action> actions2 = callState4.getActions();
                CallActionDTO.Action action4;
                if (actions2.isEmpty()) {
                    action4 = action3;
                } else {
                    action4 = action3;
                    if (actions2.contains(CallActionDTO.Action.RESUME_REC)) {
                        action4 = CallActionDTO.Action.RESUME_REC;
                    }
                }
                String sessionId2;
                if (ctiBinding2.callState != null) {
                    sessionId2 = ctiBinding2.callState.getSessionId();
                } else {
                    sessionId2 = null;
                }
                final CTICallStateDTO callState5 = ctiBinding2.callState;
                callState5.getClass();
                if (!TextUtils.isEmpty(callState5.getCallId()) && action4 != null) {
                    final ContactsRetryViewModel viewModel2 = contact2.viewModel;
                    if (viewModel2 == null) {
                        ArgumentChecks.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    final CTICallStateDTO callState6 = ctiBinding2.callState;
                    callState6.getClass();
                    final String callId2 = callState6.getCallId();
                    final String apiValue2 = action4.getApiValue();
                    sessionId2.getClass();
                    viewModel2.fetchWithRetry(callId2, apiValue2, sessionId2, new PauseRecordingCallback(contact2));
                }
                final ImageView statusIcon = ctiBinding2.statusIcon;
                statusIcon.getClass();
                // statusIcon shows pause/resume and is re-enabled unconditionally on the next
                // rebind that has a dirty bit set.
                RecordingPresenter.setIconEnabled(statusIcon, false);
                return;
            }
            case 1: {
                final RecordingPresenter contact3 = super.contact;
                if (contact3 == null) {
                    return;
                }
                final CallViewHolder2 ctiBinding3 = contact3.ctiBinding;
                if (ctiBinding3 == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final CTICallStateDTO callState7 = ctiBinding3.callState;
                ArrayList<CallActionDTO.Action> actions3;
                if (callState7 != null) {
                    actions3 = callState7.getActions();
                }
                else {
                    actions3 = null;
                }
                actions3.getClass();
                // Start sends whatever action is listed first, with no check of its kind; an empty
                // or null list throws before any request is made.
                final CallActionDTO.Action action5 = (CallActionDTO.Action)actions3.get(0);
                action5.getClass();
                String sessionId3;
                if (ctiBinding3.callState != null) {
                    sessionId3 = ctiBinding3.callState.getSessionId();
                }
                else {
                    sessionId3 = null;
                }
                final CTICallStateDTO callState8 = ctiBinding3.callState;
                callState8.getClass();
                if (!TextUtils.isEmpty(callState8.getCallId())) {
                    final ContactsRetryViewModel viewModel3 = contact3.viewModel;
                    if (viewModel3 == null) {
                        ArgumentChecks.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    final CTICallStateDTO callState9 = ctiBinding3.callState;
                    callState9.getClass();
                    final String callId3 = callState9.getCallId();
                    final String apiValue3 = action5.getApiValue();
                    sessionId3.getClass();
                    viewModel3.fetchWithRetry(callId3, apiValue3, sessionId3, new StartRecordingCallback(contact3));
                }
                final ImageView holdIcon = ctiBinding3.holdIcon;
                holdIcon.getClass();
                // holdIcon shows start. On the next rebind it is re-enabled only if the presenter
                // reports recording as available.
                RecordingPresenter.setIconEnabled(holdIcon, false);
                return;
            }
        }
    }

    /**
     * Reads and clears the dirty bits under the lock, then works only from the local copy. A
     * bindContact arriving during the run sets bit 2 again and leaves the binding pending for
     * another pass.
     */
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RecordingPresenter contact = super.contact;
        // Non-zero when either the contact bit (2) or the full-rebind bit (4) is set: flags 2 or 4
        // give a non-zero result, and flags 0 give 0.
        final long contactDirty = dirtyFlags & 0x6L;
        String subTitle;
        int saveVisibility;
        int startVisibility;
        int numberVisibility;
        CharSequence counterTxt;
        Drawable saveIcon;
        int pauseVisibility;
        Drawable imageRedRec;
        String nameTxt;
        Drawable resumeIcon;
        if (contactDirty != 0x0L) {
            boolean hasSaveAction;
            boolean showStart;
            boolean hasNumber;
            boolean hasPauseAction;
            // With no presenter bound, every text and icon becomes null. Start, pause and save are
            // then hidden with visibility 8, and the number with visibility 4.
            if (contact != null) {
                final CallViewHolder2 ctiBinding = contact.ctiBinding;
                if (ctiBinding == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final Resources resources = ctiBinding.holdIcon.getResources();
                final ThreadLocal typedValueCache = landau.tempTypedValue;
                imageRedRec = resources.getDrawable(2131231216, null);
                final CTICallStateDTO callState = ctiBinding.callState;
                callState.getClass();
                final ArrayList<CallActionDTO.Action> actions = callState.getActions();
                // An empty list keeps the default start drawable. A non-empty list switches to the
                // alternate drawable unless START_REC is among the actions.
                if (!actions.isEmpty()) {
                    if (actions.contains(CallActionDTO.Action.START_REC)) {
                        imageRedRec = ctiBinding.holdIcon.getResources().getDrawable(2131231216, null);
                    }
                    else {
                        imageRedRec = ctiBinding.holdIcon.getResources().getDrawable(2131231218, null);
                    }
                }
                final boolean recordingAvailable = contact.isRecordingAvailable();
                final ImageView holdIcon = ctiBinding.holdIcon;
                holdIcon.getClass();
                // The start icon's enabled state follows isRecordingAvailable, unlike the other
                // two icons, which are always enabled here.
                RecordingPresenter.setIconEnabled(holdIcon, recordingAvailable);
                final CallViewHolder2 ctiBinding2 = contact.ctiBinding;
                if (ctiBinding2 == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                resumeIcon = ctiBinding2.statusIcon.getResources().getDrawable(2131231191, null);
                final CTICallStateDTO callState2 = ctiBinding2.callState;
                callState2.getClass();
                final ArrayList<CallActionDTO.Action> actions2 = callState2.getActions();
                // With listed actions, RESUME_REC selects the resume drawable. With an empty list,
                // the EXTERNAL_RECORDING_PAUSED event does the same, so a pause made elsewhere
                // still shows resume.
                if (!actions2.isEmpty()) {
                    if (actions2.contains(CallActionDTO.Action.RESUME_REC)) {
                        resumeIcon = ctiBinding2.statusIcon.getResources().getDrawable(2131231207, null);
                    }
                }
                else {
                    final CTICallStateDTO callState3 = ctiBinding2.callState;
                    callState3.getClass();
                    if (callState3.getEvent() == CTICallStateDTO.Event.EXTERNAL_RECORDING_PAUSED) {
                        resumeIcon = ctiBinding2.muteIcon.getResources().getDrawable(2131231207, null);
                    }
                }
                final ImageView statusIcon = ctiBinding2.statusIcon;
                statusIcon.getClass();
                RecordingPresenter.setIconEnabled(statusIcon, true);
                final CallViewHolder2 ctiBinding3 = contact.ctiBinding;
                if (ctiBinding3 == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final CTICallStateDTO callState4 = ctiBinding3.callState;
                callState4.getClass();
                final ArrayList<CallActionDTO.Action> actions3 = callState4.getActions();
                if (!actions3.isEmpty()) {
                    hasSaveAction = false;
                    // True if any listed action is SAVE_REC or DISCARD_REC: [PAUSE_REC,
                    // DISCARD_REC] gives true, [PAUSE_REC] gives false.
                    for (final CallActionDTO.Action action4 : actions3) {
                        if (action4 != CallActionDTO.Action.SAVE_REC && action4 != CallActionDTO.Action.DISCARD_REC) {
                            continue;
                        }
                        hasSaveAction = true;
                    }
                }
                else {
                    hasSaveAction = false;
                }
                final CallViewHolder2 ctiBinding4 = contact.ctiBinding;
                if (ctiBinding4 == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final CTICallStateDTO callState5 = ctiBinding4.callState;
                RemotePartyDTO remotePartyDTO;
                String partyName;
                if (callState5 != null && (remotePartyDTO = callState5.getRemoteParty()) != null) {
                    partyName = remotePartyDTO.getName();
                }
                else {
                    partyName = null;
                }
                // The remote party's name is used when it is non-empty; a null or empty name falls
                // back to the presenter's default name.
                if (!TextUtils.isEmpty(partyName)) {
                    final CTICallStateDTO callState6 = ctiBinding4.callState;
                    if (callState6 != null) {
                        final RemotePartyDTO remotePartyDTO2 = callState6.getRemoteParty();
                        if (remotePartyDTO2 != null) {
                            nameTxt = remotePartyDTO2.getName();
                        }
                        else {
                            nameTxt = null;
                        }
                    }
                    else {
                        nameTxt = null;
                    }
                }
                else {
                    nameTxt = contact.getDefaultName();
                }
                final CallViewHolder2 ctiBinding5 = contact.ctiBinding;
                if (ctiBinding5 == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final CTICallStateDTO callState7 = ctiBinding5.callState;
                callState7.getClass();
                boolean isSettingUp;
                // A call counts as setting up while its status is INITIATED or RINGING.
                if (callState7.getStatus() != CTICallStateDTO.Status.INITIATED) {
                    final CTICallStateDTO callState8 = ctiBinding5.callState;
                    callState8.getClass();
                    isSettingUp = callState8.getStatus() == CTICallStateDTO.Status.RINGING;
                }
                else {
                    isSettingUp = true;
                }
                final CTICallStateDTO callState9 = ctiBinding5.callState;
                callState9.getClass();
                if (!callState9.isEnded()) {
                    final CTICallStateDTO callState10 = ctiBinding5.callState;
                    callState10.getClass();
                    // An ended call never shows start. Otherwise start shows if the call is active
                    // and past setup, or if recording is available. For example, a RINGING call
                    // with recording unavailable hides start, and the same call with recording
                    // available shows it.
                    showStart = (callState10.isActive() && !isSettingUp) || contact.isRecordingAvailable();
                }
                else {
                    showStart = false;
                }
                // A missing number makes the number view INVISIBLE (4) rather than GONE, so it
                // keeps its space in the layout.
                hasNumber = !TextUtils.isEmpty(contact.getNumber());
                final CallViewHolder2 ctiBinding6 = contact.ctiBinding;
                if (ctiBinding6 == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final CTICallStateDTO callState11 = ctiBinding6.callState;
                callState11.getClass();
                final ArrayList<CallActionDTO.Action> actions4 = callState11.getActions();
                if (!actions4.isEmpty()) {
                    hasPauseAction = false;
                    // True if any listed action is PAUSE_REC or RESUME_REC; this decides whether
                    // the pause/resume icon is shown at all.
                    for (final CallActionDTO.Action action5 : actions4) {
                        if (action5 != CallActionDTO.Action.PAUSE_REC && action5 != CallActionDTO.Action.RESUME_REC) {
                            continue;
                        }
                        hasPauseAction = true;
                    }
                }
                else {
                    hasPauseAction = false;
                }
                subTitle = contact.getNumber();
                // The presenter's statusText wins when it is non-empty; otherwise the default
                // status fills the counter text.
                if (TextUtils.isEmpty(contact.statusText)) {
                    counterTxt = contact.getDefaultStatus();
                }
                else {
                    counterTxt = contact.statusText;
                }
                final CallViewHolder2 ctiBinding7 = contact.ctiBinding;
                if (ctiBinding7 == null) {
                    ArgumentChecks.throwUninitializedProperty("ctiBinding");
                    throw null;
                }
                final Resources resources3 = ctiBinding7.muteIcon.getResources();
                final ThreadLocal typedValueCache3 = landau.tempTypedValue;
                saveIcon = resources3.getDrawable(2131231208, null);
                final CTICallStateDTO callState12 = ctiBinding7.callState;
                callState12.getClass();
                final ArrayList<CallActionDTO.Action> actions5 = callState12.getActions();
                // The discard drawable is chosen when DISCARD_REC is listed or, with an empty
                // list, when the event is EXTERNAL_RECORDING_SAVED. Otherwise the save drawable
                // stays.
                if (!actions5.isEmpty()) {
                    if (actions5.contains(CallActionDTO.Action.DISCARD_REC)) {
                        saveIcon = ctiBinding7.muteIcon.getResources().getDrawable(2131231151, null);
                    }
                }
                else {
                    final CTICallStateDTO callState13 = ctiBinding7.callState;
                    callState13.getClass();
                    if (callState13.getEvent() == CTICallStateDTO.Event.EXTERNAL_RECORDING_SAVED) {
                        saveIcon = ctiBinding7.muteIcon.getResources().getDrawable(2131231151, null);
                    }
                }
                final ImageView muteIcon = ctiBinding7.muteIcon;
                muteIcon.getClass();
                RecordingPresenter.setIconEnabled(muteIcon, true);
            }
            else {
                resumeIcon = null;
                saveIcon = null;
                nameTxt = null;
                subTitle = null;
                counterTxt = null;
                imageRedRec = null;
                showStart = false;
                hasNumber = false;
                hasSaveAction = false;
                hasPauseAction = false;
            }
            // Bits 8 to 1024 record which branch each boolean took in the local copy. None of them
            // overlaps bit 2 or bit 4, so the checks below are unaffected.
            if (contactDirty != 0x0L) {
                long n9;
                if (hasSaveAction) {
                    n9 = 1024L;
                }
                else {
                    n9 = 512L;
                }
                dirtyFlags |= n9;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                long n10;
                if (showStart) {
                    n10 = 256L;
                }
                else {
                    n10 = 128L;
                }
                dirtyFlags |= n10;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                long n11;
                if (hasNumber) {
                    n11 = 16L;
                }
                else {
                    n11 = 8L;
                }
                dirtyFlags |= n11;
            }
            // Visibility values follow View constants: 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE.
            saveVisibility = hasSaveAction ? 0 : 8;
            startVisibility = showStart ? 0 : 8;
            numberVisibility = hasNumber ? 0 : 4;
            pauseVisibility = hasPauseAction ? 0 : 8;
            if ((dirtyFlags & 0x6L) != 0x0L) {
                long n12;
                if (hasPauseAction) {
                    n12 = 64L;
                }
                else {
                    n12 = 32L;
                }
                dirtyFlags |= n12;
            }
        }
        else {
            // Reached only when neither bit 2 nor bit 4 is set, so these defaults are never
            // written, because the view updates below are skipped as well.
            resumeIcon = null;
            subTitle = null;
            counterTxt = null;
            nameTxt = null;
            saveIcon = null;
            imageRedRec = null;
            pauseVisibility = 0;
            startVisibility = 0;
            saveVisibility = 0;
            numberVisibility = 0;
        }
        // Texts, drawables and visibilities are written together whenever the contact or
        // full-rebind bit was set.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(super.nameView, nameTxt);
            TextViewBindingAdapter.setText(super.numberView, subTitle);
            super.numberView.setVisibility(numberVisibility);
            super.statusIcon.setImageDrawable(resumeIcon);
            super.statusIcon.setVisibility(pauseVisibility);
            TextViewBindingAdapter.setText(super.stateText, counterTxt);
            super.muteIcon.setImageDrawable(saveIcon);
            super.muteIcon.setVisibility(saveVisibility);
            super.holdIcon.setImageDrawable(imageRedRec);
            super.holdIcon.setVisibility(startVisibility);
        }
        // Listeners are attached only on a full rebind, so a bindContact alone, which sets bit 2,
        // leaves the existing listeners in place.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            super.statusIcon.setOnClickListener(this.mPauseListener);
            super.muteIcon.setOnClickListener(this.mSaveListener);
            super.holdIcon.setOnClickListener(this.mStartListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void bindCallState(final CTICallStateDTO callState) {
        super.callState = callState;
    }

    @Override
    public final void bindContact(final RecordingPresenter contact) {
        super.contact = contact;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
