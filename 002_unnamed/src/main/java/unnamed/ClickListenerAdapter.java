/*
 * Uses one View.OnClickListener for three screens, chosen by the kind given with the target at
 * construction. Kind 0 focuses the search field of a contact search fragment. Kind 1 opens a
 * diversion dialog from the presence screen. Any other value handles a tap on a call item in the
 * VoIP dialog. The target is cast to the type its branch expects, so a kind that does not match
 * its target fails with a ClassCastException on click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.search.SearchView;
import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.ui.fragments.PresenceFragmentNew;
import com.evrizo.mobile.android.ui.voip.CallController;
import com.evrizo.mobile.android.ui.voip.VoipDialogFragment;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchView searchView = ((ContactSearchFragment) this.target).searchView;
                // The search view and its edit text may both be absent. If either is null, the
                // click does nothing.
                if (searchView != null) {
                    View editText = searchView.getEditText();
                    if (editText != null) {
                        editText.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PresenceFragmentNew presenceFragmentNew = (PresenceFragmentNew) this.target;
                // The shared configuration is created on first use. The dialog opens only when
                // activity diversion or user-defined diversion is turned on.
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }
                if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureActivityDiversion, false)) {
                    if (MobileConfig.instance == null) {
                        MobileConfig.instance = new MobileConfig();
                    }
                    if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureUserDefinedDiversion, false)) {
                        return;
                    }
                }
                // Ignore clicks within a second of the previous one
                if (SystemClock.elapsedRealtime() - EntryPointAccessor.lastClickTime >= 1000) {
                    // The timestamp is a static field on EntryPointAccessor, so the one-second
                    // guard is shared by every instance of this listener, not kept per button.
                    EntryPointAccessor.lastClickTime = SystemClock.elapsedRealtime();
                    DiversionFragment diversionFragment = new DiversionFragment();
                    FragmentManager childFragmentManager = presenceFragmentNew.getChildFragmentManager();
                    diversionFragment.t(new androidx.fragment.app.a(childFragmentManager), "diversionfragment");
                    return;
                }
                return;
            default:
                CallItemHolder callItemHolder = (CallItemHolder) this.target;
                VoipDialogFragment voipDialogFragment = callItemHolder.fragment;
                Call call = callItemHolder.call;
                AppLogger.log(3, "VoipDialogFragment", " onConferenceItemClick clicked");
                // When a call is active but none is connected, the tapped call becomes the active
                // one in the audio state and the highlight is refreshed.
                if (CallManager.isCallActive()) {
                    if (!CallManager.hasConnectedCall()) {
                        voipDialogFragment.audioState.setActiveCall(call);
                        voipDialogFragment.updateCallHighlight();
                        return;
                    }
                }
                // This returns only when a call is active and the tapped call is connected.
                // Execution goes on when no call is active, or when another call is connected but
                // the tapped one is not.
                if (CallController.isConnected(call) || !CallManager.isCallActive()) {
                    if (CallManager.isCallActive()) {
                        return;
                    }
                }
                // The tap is passed on by pressing an action button: the main call panel's when it
                // shows a conference, otherwise the other-call panel's.
                if (voipDialogFragment.binding.callPanel.callInfo.isConference()) {
                    voipDialogFragment.binding.callPanel.actions.button.performClick();
                    return;
                } else {
                    voipDialogFragment.binding.otherCallPanel.actions.button.performClick();
                    return;
                }
        }
    }
}
