/*
 * Drives the in-call screen, which shows up to two calls: one in binding.callRow and one in
 * binding.secondCallRow. onCreate registers the fragment with the engine's call service for state,
 * service and conference events, and registers the DTMF generator for tones; onDestroy removes all
 * four and releases the generator. onCreateView binds the layout and creates the CallController,
 * CallManager and AudioRouteHolder that the other methods share. It then replays the existing
 * calls through onCallAdded and wires the data-binding callbacks and click handlers. Each engine
 * event is matched to a row by unique call id, and that row's photo, timer, conference spinner,
 * highlight and layout are then updated.
 */
package com.evrizo.mobile.android.ui.voip;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallConferenceListener;
import com.evrizo.engine.sdk.CallLifecycleListener;
import com.evrizo.engine.sdk.CallParty;
import com.evrizo.engine.sdk.CallStateListener;
import com.evrizo.engine.sdk.DefaultDtmfToneGenerator;
import com.evrizo.engine.sdk.audiohandling.AppRTCAudioManager;
import com.evrizo.engine.sdk.audiohandling.AudioManagerEvents;
import com.evrizo.mobile.android.NotificationHandler;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.contacts.core.ContactWithImageObservable;
import com.evrizo.mobile.android.contacts.core.ContactsComponent;
import com.evrizo.mobile.android.intents.Actions;
import com.evrizo.mobile.android.permissions.PermissionRequester;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;

import unnamed.AppLogger;
import androidx.appcompat.app.AlertDialog;
import unnamed.AudioRouteHolder;
import unnamed.BaseFragment;
import unnamed.BitmapUtils;
import unnamed.CallManager;
import unnamed.ConferenceSpinnerAdapter;
import unnamed.ContactPhotoLoader;
import unnamed.DismissDialogTask;
import unnamed.DiversionViewModel;
import android.view.animation.DecelerateInterpolator;
import dagger.hilt.android.EntryPointAccessors;
import android.view.animation.AccelerateInterpolator;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import unnamed.MultiPurposeFunction;
import unnamed.RxObserver;
import unnamed.RxSchedulers;
import unnamed.RxSchedulers2;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.VoipCallsController;
import unnamed.VoipPanelBindingBase;

public class VoipDialogFragment extends BaseFragment implements CallLifecycleListener, CallStateListener, CallConferenceListener {
    /**
     * Static reference that onDestroy resets to null; nothing in this class assigns it.
     */
    public static VoipDialogFragment instance = null;

    /**
     * Created in onCreateView and shared by every handler. It holds the current call, display
     * name, swap flag and last dialed digit, and its property changes drive the callback
     * registered there.
     */
    public CallController callController;

    /**
     * CallManager built over the same binding in onCreateView. Its active call id decides which
     * row updateCallHighlight and updateConferenceUi treat as engaged, and the row click handlers
     * change that id.
     */
    public CallManager audioState;

    /**
     * Registered as the DTMF tone listener in onCreate; onDestroy unregisters it and only then
     * releases it.
     */
    public final DefaultDtmfToneGenerator dtmfGenerator = new DefaultDtmfToneGenerator();
    /**
     * Activity-scoped model fetched in onCreateView; onDismiss sets its transferDialogDismissed
     * value.
     */
    public DiversionViewModel viewModel;
    /**
     * Supplies the audio device icon and owns the route dialog that onCallTerminated closes once
     * both rows are empty.
     */
    public AudioRouteHolder audioRouteMenu;
    /**
     * Created on first need by requestPermissionsIfNeeded and reused afterwards; stays null while
     * the fragment has no activity.
     */
    public PermissionRequester permissionHelper;
    public VoipPanelBindingBase binding;
    /**
     * Forwards device changes to updateAudioDeviceLabel. It is registered in onResume and removed
     * in onPause, so the label only follows events while the fragment is resumed.
     */
    public final AudioManagerEvents audioEventsListener = new AudioManagerEvents() {
        @Override
        public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice selectedAudioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
            updateAudioDeviceLabel(selectedAudioDevice, availableAudioDevices);
        }
    };

    public VoipDialogFragment() {
    }

    // Surrounds the participants with header and footer placeholder entries for the spinner
    public static ArrayList<CallParty> wrapParticipants(ArrayList<CallParty> participants) {
        // The result is two entries longer than the input. For example, three participants give
        // five entries, with the Header placeholder at index 0 and the Footer placeholder at index
        // 4.
        ArrayList<CallParty> wrappedParticipants = new ArrayList<>();

        CallParty headerDummy = new CallParty("Header", null, null, null);
        CallParty footerDummy = new CallParty("Footer", null, null, null);

        wrappedParticipants.add(headerDummy);
        wrappedParticipants.addAll(participants);
        wrappedParticipants.add(footerDummy);

        return wrappedParticipants;
    }

    /**
     * Does nothing for a null call, which leaves the chronometer as it was.
     */
    public static void startCallTimer(final Call call, Chronometer mChronometer) {
        if (call == null) {
            return;
        }
        // Casting before the multiply keeps the product in long arithmetic; a 65 second call gives
        // a base of 65000. Every tick is then handed to a CallDurationTicker built around the same
        // call.
        long millis = (long) (call.getDuration()) * 1000;
        mChronometer.setBase(millis);
        mChronometer.setOnChronometerTickListener(new unnamed.CallDurationTicker(call));
        mChronometer.start();
    }

    /**
     * Only configures the animations. The view changes they animate come from the
     * binding.invalidateAll call that each caller makes right after this returns.
     */
    public static void animateCallSwap(VoipDialogFragment voipDialogFragment, boolean isSwapped) {
        TransitionSet transition = new TransitionSet();

        // The slide on the first call view lasts 400 ms; it decelerates when swapping in and
        // accelerates when swapping back. The two 200 ms fades run in opposite directions, so one
        // call view appears while the other goes.
        Transition moveTransition = new Slide();
        moveTransition.setDuration(400);
        moveTransition.setInterpolator(isSwapped ? new DecelerateInterpolator() : new AccelerateInterpolator());
        moveTransition.addTarget(R.id.call_one_view);

        Transition fadeInTransition = new Fade(isSwapped ? Fade.IN : Fade.OUT);
        fadeInTransition.setDuration(200);
        fadeInTransition.addTarget(R.id.call_one_view);

        Transition fadeOutTransition = new Fade(!isSwapped ? Fade.IN : Fade.OUT);
        fadeOutTransition.setDuration(200);
        fadeOutTransition.addTarget(R.id.call_two_view);

        transition.addTransition(moveTransition).addTransition(fadeInTransition).addTransition(fadeOutTransition);

        ViewGroup root = (ViewGroup) voipDialogFragment.binding.root;
        // Must run before the layout changes so the transition can capture the starting state of
        // both call views.
        TransitionManager.beginDelayedTransition(root, transition);

        // The conference view gets its own animation resource, picked by the same flag, and runs
        // alongside the transition.
        if (isSwapped) {
            voipDialogFragment.binding.actionbar.conferenceView.startAnimation(AnimationUtils.loadAnimation(EvrizoApplication.Companion.getInstance(), R.anim.hide_to_show_conf_view));
        } else {
            voipDialogFragment.binding.actionbar.conferenceView.startAnimation(AnimationUtils.loadAnimation(EvrizoApplication.Companion.getInstance(), R.anim.show_to_hide_conf_view));
        }
    }

    /**
     * Places a call into the first row if that row is empty, otherwise into the second row when
     * its id differs from the first row's. isFirstCall is true from onCallCreated and false during
     * the replay in onCreateView, so only newly created calls make themselves current here.
     */
    public void onCallAdded(Call call, boolean isFirstCall) {
        if (binding.callRow.call == null) {
            AppLogger.log(Log.DEBUG, "VoipDialogFragment", "added 1st call -> start: " + call.getUniqueId());
            if (isFirstCall) {
                callController.setCurrentCall(call);
            }
            binding.callRow.setCall(call);

            // A conference call shows the participant spinner instead of a photo. An ordinary call
            // has its photo loaded and its row shown, and it gets the expanded layout if it is
            // already active.
            if (call.isConference()) {
                updateConferenceUi();
            } else {
                setContactPhoto(call, binding.callRow.avatarImage);
                binding.callRow.root.setVisibility(View.VISIBLE);

                if (VoipCallsController.isCallActive(call)) {
                    animateConferenceLayout();
                    resizeCallOne();
                }
            }
            AppLogger.log(Log.DEBUG, "VoipDialogFragment", "added 1st call -> end: " + call.getUniqueId());
        } else {
            AppLogger.log(Log.DEBUG, "VoipDialogFragment", "added first call else : " + call.getUniqueId());
            // Any call with a different id replaces whatever the second row held; a call that is
            // already in the first row is not placed again.
            if (!binding.callRow.call.getUniqueId().equals(call.getUniqueId())) {
                AppLogger.log(Log.DEBUG, "VoipDialogFragment", "added 2nd call -> start: " + call.getUniqueId());

                // Reset first so the first row's avatar frame and root go back to wrap-content
                // height before a second call appears beside them.
                resetCallLayouts();

                binding.secondCallRow.setCall(call);
                if (call.isConference()) {
                    updateConferenceUi();
                } else {
                    setContactPhoto(call, binding.secondCallRow.avatar);
                    binding.secondCallRow.root.setVisibility(VISIBLE);
                    binding.secondCallRow.rowLayout.setVisibility(VISIBLE);
                    // For a non-conference call, the plain second row is shown and its conference
                    // spinner row is hidden.
                    binding.secondCallRow.includedRow.rowLayout.setVisibility(GONE);
                    highlightActiveCall();
                }

                AppLogger.log(Log.DEBUG, "VoipDialogFragment", "added 2nd call -> end: " + call.getUniqueId());
            }
        }
        // A tracked call that is not yet active goes through the Connected branch; otherwise the
        // call's real state is dispatched. This also runs for a call already in the first row, so
        // its state-specific UI is refreshed.
        if (VoipCallsController.getInstance().trackedCallIds.contains(call.getUniqueId()) && !VoipCallsController.isCallActive(call)) {
            onCallStateChanged(call, Call.CallStates.Connected);
        } else {
            onCallStateChanged(call, call.getCallState());
        }

    }

    /**
     * The params are cast to the parent layout types: RelativeLayout for the row root and
     * LinearLayout for the avatar frame. Changing those parents in the layout would make these
     * casts throw ClassCastException.
     */
    public void resetCallLayouts() {
        resizeCallOne();

        RelativeLayout.LayoutParams conferenceViewLayoutParams = (RelativeLayout.LayoutParams) binding.callRow.root.getLayoutParams();
        LinearLayout.LayoutParams callOneViewLayoutParams = (LinearLayout.LayoutParams) binding.callRow.avatarFrame.getLayoutParams();

        callOneViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        conferenceViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Setting the params back, rather than only changing the fields, is what makes the views
        // lay themselves out again.
        binding.callRow.avatarFrame.setLayoutParams(callOneViewLayoutParams);
        binding.callRow.root.setLayoutParams(conferenceViewLayoutParams);
    }

    /**
     * With one call, the first row is shown undimmed through dimCallPanel. With several, a
     * connected call wins, then the controller's active call, and the row whose id matches becomes
     * the CallManager's active call before restyling. If neither exists but calls remain, the
     * first row is chosen. A chosen call found in neither row changes nothing.
     */
    public void highlightActiveCall() {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", " Highlighting Active Call.");
        Call loudest = null;
        if (!VoipCallsController.getInstance().hasMultipleCalls()) {
            dimCallPanel(binding.callRow.root);
        } else {
            loudest = VoipCallsController.getInstance().getConnectedCall();

            if (loudest == null) {
                loudest = VoipCallsController.getInstance().activeCall;
            }
            if (loudest != null) {
                AppLogger.log(Log.DEBUG, "VoipDialogFragment", " Highlighting Active Call id : " + loudest.getUniqueId());

                if (binding.callRow.call != null && TextUtils.equals(loudest.getUniqueId(), binding.callRow.call.getUniqueId())) {
                    audioState.setActiveCall(binding.callRow.call);
                    updateCallHighlight();
                } else if (binding.secondCallRow.call != null && TextUtils.equals(loudest.getUniqueId(), binding.secondCallRow.call.getUniqueId())) {
                    audioState.setActiveCall(binding.secondCallRow.call);
                    updateCallHighlight();
                }
            } else if (!VoipCallsController.getSortedCalls().isEmpty()) {
                audioState.setActiveCall(binding.callRow.call);
                updateCallHighlight();
            }
        }
    }

    /**
     * Draws a name-based placeholder and returns early if the image view has no context.
     */
    public void showDefaultAvatar(Call call, ImageView imageView) {
        if (imageView.getContext() == null) {
            return;
        }
        String name = callController.getRemoteIdentity(call);
        BitmapUtils.setPlaceholderAvatar(imageView, name);
    }

    /**
     * Returns true only when several calls exist and the other row's call is on hold. For example,
     * with the given call in the first row and the second row's call held, the result is true;
     * with a single call it is false. Both rows must hold calls whenever multiple calls are
     * reported, since both are dereferenced.
     */
    public boolean isSecondaryCall(Call call) {
        boolean isActiveCallOnHold = false;

        if (VoipCallsController.getInstance().hasMultipleCalls()) {
            Call firstCall = binding.callRow.call;
            Call secondCall = binding.secondCallRow.call;

            if (firstCall.getUniqueId().equals(call.getUniqueId()))
                isActiveCallOnHold = VoipCallsController.getInstance().isOnHold(secondCall);
            else if (secondCall.getUniqueId().equals(call.getUniqueId()))
                isActiveCallOnHold = VoipCallsController.getInstance().isOnHold(firstCall);
        }

        return isActiveCallOnHold;

    }

    /**
     * Photo lookup keyed by the remote identity rather than the contact id; an empty identity goes
     * straight to the placeholder. The loader runs on the I/O scheduler, and results arrive on
     * RxSchedulers2's scheduler, where the image view is updated.
     */
    public void loadRemoteAvatar(Call call, final ImageView imageView) {
        String remoteIdentity = callController.getRemoteIdentity(call);
        if (!TextUtils.isEmpty(remoteIdentity)) {
            Activity ctx = getActivity();
            ContactPhotoLoader contactPhotoLoader = new ContactPhotoLoader(ctx, remoteIdentity);
            Observable.create(contactPhotoLoader).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new RxObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object value) {
                    Bitmap bitmap = (Bitmap) value;
                    // When there is no active call this id stays empty, and the notification
                    // caching below is skipped.
                    String focussedCallId = "";
                    if (VoipCallsController.getInstance().activeCall != null) {
                        focussedCallId = VoipCallsController.getInstance().activeCall.getUniqueId();
                    }
                    String callId = call.getUniqueId();
                    // Only the call the controller currently has active gets its circular avatar
                    // cached for the notification. The notification is shown again only when
                    // cacheAvatar returns true.
                    if (!TextUtils.isEmpty(focussedCallId) && !TextUtils.isEmpty(callId) && focussedCallId.equals(callId)) {
                        if (NotificationHandler.cacheAvatar(call.getUniqueId(), BitmapUtils.getCircularBitmap(bitmap))) {
                            EvrizoApplication.Companion.getInstance().getEngineManager().showCallNotification(call);
                        }
                    }
                    // The view is updated for every call, active or not; postInvalidate also
                    // requests a redraw when the caller is not on the UI thread.
                    imageView.setImageBitmap(bitmap);
                    imageView.invalidate();
                    imageView.postInvalidate();
                }

                @Override
                public void onError(Throwable exception) {
                    // On failure, the notification avatar cached for this call is evicted and the
                    // placeholder is drawn.
                    String uniqueId = call.getUniqueId();
                    if (!TextUtils.isEmpty(uniqueId)) {
                        NotificationHandler.avatarCache.remove(uniqueId);
                    }
                    VoipDialogFragment.this.showDefaultAvatar(call, imageView);
                }

                @Override
                public void onComplete() {
                }
            });

        } else {
            showDefaultAvatar(call, imageView);
        }
    }

    /**
     * Updates the existing adapter's list in place instead of building a new adapter. Nothing
     * happens when neither row holds this call or that row's spinner has no adapter yet. The cast
     * requires getParticipants to return an ArrayList.
     */
    public void refreshParticipants(Call conferenceCall) {
        ConferenceSpinnerAdapter adapter = null;

        if (binding.callRow.call != null && TextUtils.equals(binding.callRow.call.getUniqueId(), conferenceCall.getUniqueId())) {
            adapter = (ConferenceSpinnerAdapter) binding.callRow.callHolder.spinner.getAdapter();

        } else if (binding.secondCallRow.call != null && TextUtils.equals(binding.secondCallRow.call.getUniqueId(), conferenceCall.getUniqueId())) {
            adapter = (ConferenceSpinnerAdapter) binding.secondCallRow.includedRow.spinner.getAdapter();
        }

        if (adapter != null) {
            adapter.participants.clear();
            adapter.participants.addAll(wrapParticipants((ArrayList<CallParty>) conferenceCall.getParticipants()));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only pending calls are hung up here. The screen is dismissed first, and the hang-up is then
     * queued on VoipCallsController rather than performed directly.
     */
    public void hangUpPendingCall(Call call) {
        if (!call.isPending()) {
            return;
        }
        dismiss();
        VoipCallsController.getInstance().queueCallAction(call, Actions.CallAction.HANGUP);
    }

    /**
     * Requires an active call with a non-empty id in the CallManager, and a call in the first row.
     * If the first row's id matches the active id, that row is styled engaged and the second
     * dimmed. Otherwise the second row is treated as engaged without its id being checked.
     */
    public void updateCallHighlight() {
        if (!audioState.isCallActive()) {
            return;
        }
        if (TextUtils.isEmpty(audioState.getActiveCallId())) {
            return;
        }
        // These flags tell styleCallPanel whether to rebuild a spinner; a missing call counts as
        // not a conference.
        boolean isFirstCallConferenceCall = binding.callRow.call != null && binding.callRow.call.isConference();
        boolean isSecondCallConferenceCall = binding.secondCallRow.call != null && binding.secondCallRow.call.isConference();

        if (TextUtils.equals(binding.callRow.call.getUniqueId(), audioState.getActiveCallId())) {
            styleCallPanel(true, binding.callRow.root, isFirstCallConferenceCall);
            styleCallPanel(false, binding.secondCallRow.root, isSecondCallConferenceCall);
        } else {
            styleCallPanel(true, binding.secondCallRow.root, isSecondCallConferenceCall);
            styleCallPanel(false, binding.callRow.root, isFirstCallConferenceCall);
        }
    }

    /**
     * Skipped when the engine uses a self-managed connection. The requester is created once and
     * needs the host to be an AppCompatActivity because of the cast; request() is called again on
     * every invocation.
     */
    public void requestPermissionsIfNeeded() {
        if (EvrizoApplication.Companion.getInstance().getEngineManager().shouldUseSelfManagedConnection()) {
            return;
        }

        if (getActivity() != null && permissionHelper == null) {
            permissionHelper = new PermissionRequester(getActivity().getActivityResultRegistry(), (AppCompatActivity) getActivity(), "voip_callview_without_cs");
        }

        if (permissionHelper != null) {
            permissionHelper.request();
        }
    }

    /**
     * Engaged panels get full opacity, the darker text colour and the rectangle background. Other
     * panels get half opacity, the lighter colour and no background, since resource 0 clears it.
     * The panel must contain the name, id, status and phone icon views.
     */
    public void styleCallPanel(boolean engaged, View panel, boolean isConferenceCall) {
        int textColor;
        int background;
        if (engaged) {
            panel.setAlpha(1.0f);
            textColor = getContext().getColor(R.color.cw_grey_extra_dark);
            background = R.drawable.rectangle;
        } else {
            panel.setAlpha(0.5f);
            textColor = getContext().getColor(R.color.cw_grey_dark);
            background = 0;
        }
        panel.setBackgroundResource(background);
        ((TextView) panel.findViewById(R.id.remote_party_name)).setTextColor(textColor);
        ((TextView) panel.findViewById(R.id.remote_party_id)).setTextColor(textColor);
        ((TextView) panel.findViewById(R.id.call_status)).setTextColor(textColor);
        ((ImageView) panel.findViewById(R.id.phone_icon)).setColorFilter(textColor);

        if (isConferenceCall) {
            // setConferenceSpinner picks its row by itself, checking the first row's call first,
            // so the rebuilt spinner is not tied to the panel passed in.
            setConferenceSpinner(engaged);
        }

    }

    /**
     * Builds a fresh ConferenceSpinnerAdapter for the first row if its call is a conference,
     * otherwise for the second row, whose call must then be non-null. The chosen row swaps its
     * avatar or plain layout for the spinner row. The first row's call must always be non-null
     * here.
     */
    public void setConferenceSpinner(boolean isCallActive) {
        ArrayList<CallParty> conferenceArray = null;
        try {
            if (binding.callRow.call.isConference()) {
                conferenceArray = wrapParticipants((ArrayList<CallParty>) binding.callRow.call.getParticipants());
                ConferenceSpinnerAdapter adapter = new ConferenceSpinnerAdapter(
                        requireContext(),
                        conferenceArray,
                        isCallActive,
                        binding.callRow.call,
                        callController,
                        this);

                binding.callRow.callHolder.spinner.setAdapter(adapter);
                AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment setConferenceSpinner : CallOne");
                binding.callRow.callHolder.rowLayout.setVisibility(VISIBLE);
                binding.callRow.avatarFrame.setVisibility(GONE);

                binding.callRow.statusText.setOnClickListener(new CallOneListClickListener());
            } else {
                conferenceArray = wrapParticipants((ArrayList<CallParty>) binding.secondCallRow.call.getParticipants());
                ConferenceSpinnerAdapter adapter = new ConferenceSpinnerAdapter(
                        requireContext(),
                        conferenceArray,
                        isCallActive,
                        binding.secondCallRow.call,
                        callController,
                        this);

                binding.secondCallRow.includedRow.spinner.setAdapter(adapter);
                AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment setConferenceSpinner : CallTwo");
                binding.secondCallRow.includedRow.rowLayout.setVisibility(VISIBLE);
                binding.secondCallRow.rowLayout.setVisibility(GONE);

                binding.secondCallRow.detailText.setOnClickListener(new CallTwoListClickListener());
            }

        } catch (IllegalStateException e) {
            AppLogger.log(Log.DEBUG, "VoipDialogFragment", "IllegalStateException because requireContext() return it while creating Adhoc Conf Adapter");
        }
    }

    /**
     * Photo lookup chain: first a contact-book photo found by remote party id, then the
     * remote-identity lookup in loadRemoteAvatar, with the placeholder as the last resort. A null
     * call or image view does nothing, and calls without a remote party id go straight to
     * loadRemoteAvatar.
     */
    public void setContactPhoto(final Call call, final ImageView imageView) {
        if (call == null || imageView == null) {
            return;
        }
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "setContactPhoto " + ":: callUniqueId: " + call.getUniqueId() + " , remotePartyId: " + call.getRemotePartyId() + " , callState: " + call.getCallState().name());

        if (!TextUtils.isEmpty(call.getRemotePartyId())) {
            String contactId = call.getRemotePartyId();
            Context ctx = (Context) EvrizoApplication.Companion.getInstance();
            // The contacts component comes from the Hilt entry point on the application context,
            // so the lookup does not use this fragment's context.
            ContactsComponent service = EntryPointAccessors.fromApplication(ctx, ContactsComponent.ContactsComponentFactory.class).create();
            ContactWithImageObservable contactObservable = new ContactWithImageObservable(service, contactId, false);
            Observable.create(contactObservable).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new RxObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object value) {
                    ContactInfoWithImage contactInfoWithImage = (ContactInfoWithImage) value;

                    // A contact without an image ends at the placeholder; the remote-identity
                    // lookup is not tried in that case.
                    if (contactInfoWithImage.getImage() == null) {
                        showDefaultAvatar(call, imageView);
                        return;
                    }

                    Bitmap photo = contactInfoWithImage.getImage();

                    String focussedCallId = "";
                    if (VoipCallsController.getInstance().activeCall != null) {
                        focussedCallId = VoipCallsController.getInstance().activeCall.getUniqueId();
                    }
                    String callId = call.getUniqueId();
                    // Same rule as in loadRemoteAvatar: only the active call's circular avatar is
                    // cached, and the notification is shown again only when caching returns true.
                    if (!TextUtils.isEmpty(focussedCallId) && !TextUtils.isEmpty(callId) && focussedCallId.equals(callId)) {
                        if (NotificationHandler.cacheAvatar(call.getUniqueId(), BitmapUtils.getCircularBitmap(photo))) {
                            EvrizoApplication.Companion.getInstance().getEngineManager().showCallNotification(call);
                        }
                    }


                    imageView.setImageBitmap(photo);
                    imageView.invalidate();
                    imageView.postInvalidate();
                }

                @Override
                public void onError(Throwable exception) {
                    String uniqueId = call.getUniqueId();
                    if (!TextUtils.isEmpty(uniqueId)) {
                        NotificationHandler.avatarCache.remove(uniqueId);
                    }
                    // The placeholder appears at once, then the remote-identity lookup runs. That
                    // lookup replaces the placeholder if it finds a photo and otherwise draws the
                    // placeholder again.
                    showDefaultAvatar(call, imageView);
                    loadRemoteAvatar(call, imageView);
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            loadRemoteAvatar(call, imageView);
        }
    }

    /**
     * Unlike styleCallPanel(false), this keeps full opacity and only drops the background and
     * applies the lighter text colour. highlightActiveCall uses it when there is a single call.
     */
    public void dimCallPanel(View panel) {
        int textColor = getContext().getColor(R.color.cw_grey_dark);

        panel.setAlpha(1.0f);
        panel.setBackgroundResource(0);

        ((TextView) panel.findViewById(R.id.remote_party_name)).setTextColor(textColor);
        ((TextView) panel.findViewById(R.id.remote_party_id)).setTextColor(textColor);
        ((TextView) panel.findViewById(R.id.call_status)).setTextColor(textColor);
        ((ImageView) panel.findViewById(R.id.phone_icon)).setColorFilter(textColor);
    }

    /**
     * Makes the call current; if the call sits in the first row, only that row's photo is
     * reloaded. Otherwise it is treated as a second incoming call: both action bar party views are
     * shown side by side, the call controls are hidden, and the second row is shown and made
     * engaged. That second-row call was placed by onCallAdded before this state was dispatched.
     */
    public void showIncomingCall(Call call) {
        callController.setCurrentCall(call);
        if (binding.callRow.call != null && call.getUniqueId().equals(binding.callRow.call.getUniqueId())) {
            setContactPhoto(call, binding.callRow.avatarImage);
        } else {
            resetCallLayouts();

            FrameLayout.LayoutParams incomingCallSubParty1 = (FrameLayout.LayoutParams) binding.actionbar.firstParty.getLayoutParams();
            incomingCallSubParty1.gravity = Gravity.CENTER_HORIZONTAL;
            incomingCallSubParty1.topMargin = getResources().getDimensionPixelSize(R.dimen.voip_call_small_margin_side);
            incomingCallSubParty1.bottomMargin = getResources().getDimensionPixelSize(R.dimen.voip_call_small_margin_side);
            // The first view takes the small panel space on its left and the second on its right,
            // so the pair mirrors around the centre.
            incomingCallSubParty1.leftMargin = getResources().getDimensionPixelSize(R.dimen.voip_panels_small_space);
            incomingCallSubParty1.rightMargin = getResources().getDimensionPixelSize(R.dimen.voip_call_small_margin_side);
            binding.actionbar.firstParty.setLayoutParams(incomingCallSubParty1);
            binding.actionbar.firstParty.setVisibility(VISIBLE);

            FrameLayout.LayoutParams incomingCallSubParty2 = (FrameLayout.LayoutParams) binding.actionbar.secondParty.getLayoutParams();
            incomingCallSubParty2.gravity = Gravity.CENTER_HORIZONTAL;
            incomingCallSubParty2.topMargin = getResources().getDimensionPixelSize(R.dimen.voip_call_small_margin_side);
            incomingCallSubParty2.bottomMargin = getResources().getDimensionPixelSize(R.dimen.voip_call_small_margin_side);
            incomingCallSubParty2.leftMargin = getResources().getDimensionPixelSize(R.dimen.voip_call_small_margin_side);
            incomingCallSubParty2.rightMargin = getResources().getDimensionPixelSize(R.dimen.voip_panels_small_space);
            binding.actionbar.secondParty.setLayoutParams(incomingCallSubParty2);
            binding.actionbar.secondParty.setVisibility(VISIBLE);

            binding.control.root.setVisibility(GONE);

            // Invalidating the container requests a redraw after both params changed.
            binding.actionbar.container.invalidate();

            binding.secondCallRow.root.setVisibility(VISIBLE);
            setContactPhoto(call, binding.secondCallRow.avatar);
            audioState.setActiveCall(binding.secondCallRow.call);
            updateCallHighlight();
        }
    }

    /**
     * The toolbar is set up every time. A tracked call, or one whose other row's call is on hold,
     * stops here and leaves the rows untouched. Otherwise the action bar party views are
     * collapsed, and the same first-row or second-row handling as for incoming calls follows,
     * without the party layout.
     */
    public void showOutgoingCall(Call call) {
        setupToolbar();

        if (VoipCallsController.getInstance().trackedCallIds.contains(call.getUniqueId()) || isSecondaryCall(call)) {
            return;
        }
        callController.setCurrentCall(call);
        hidePreviewViews();
        if (binding.callRow.call != null && call.getUniqueId().equals(binding.callRow.call.getUniqueId())) {
            setContactPhoto(call, binding.callRow.avatarImage);
        } else {
            resetCallLayouts();
            binding.secondCallRow.root.setVisibility(VISIBLE);
            setContactPhoto(call, binding.secondCallRow.avatar);
            audioState.setActiveCall(binding.secondCallRow.call);
            updateCallHighlight();
        }
    }

    /**
     * The three transitions in the set run together. Header, avatar container and name move over
     * 200 ms, the spinner cell moves along an arc over 300 ms, and the second call view fades in
     * over 400 ms. The transition starts before the party view changes and the binding refresh
     * below, which are the changes it animates.
     */
    public void animateConferenceLayout() {
        Transition animateCallOneCellLayoutChangeBounds = new ChangeBounds();
        animateCallOneCellLayoutChangeBounds.setDuration(200);
        animateCallOneCellLayoutChangeBounds.addTarget(R.id.header_container);
        animateCallOneCellLayoutChangeBounds.addTarget(R.id.call_one_avatar_container);
        animateCallOneCellLayoutChangeBounds.addTarget(R.id.remote_party_name);

        Transition animateCallOneChangeBounds = new ChangeBounds();
        animateCallOneChangeBounds.setPathMotion(new ArcMotion());
        animateCallOneChangeBounds.setDuration(300);
        animateCallOneChangeBounds.addTarget(R.id.call_one_spinner_cell);

        Transition animateCallOneFadeIn = new Fade(Fade.IN);
        animateCallOneFadeIn.setDuration(400);
        animateCallOneFadeIn.addTarget(R.id.call_two_view);

        Transition animateCallTwoFadeIn = new Fade(Fade.IN);
        animateCallTwoFadeIn.setDuration(500);
        animateCallTwoFadeIn.addTarget(R.id.call_two_avatar_container);

        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transitionSet.addTransition(animateCallOneCellLayoutChangeBounds).addTransition(animateCallOneChangeBounds).addTransition(animateCallOneFadeIn);

        ViewGroup root = (ViewGroup) binding.root;
        TransitionManager.beginDelayedTransition(root, transitionSet);

        FrameLayout.LayoutParams incomingCallSubParty1 = (FrameLayout.LayoutParams) binding.actionbar.firstParty.getLayoutParams();
        incomingCallSubParty1.gravity = Gravity.CENTER_HORIZONTAL;
        // Centres both party views with no side margins. The first is made INVISIBLE, which keeps
        // its space in the layout, while the second keeps its visibility.
        incomingCallSubParty1.rightMargin = 0;
        incomingCallSubParty1.leftMargin = 0;
        binding.actionbar.firstParty.setLayoutParams(incomingCallSubParty1);
        binding.actionbar.firstParty.setVisibility(INVISIBLE);

        FrameLayout.LayoutParams incomingCallSubParty2 = (FrameLayout.LayoutParams) binding.actionbar.secondParty.getLayoutParams();
        incomingCallSubParty2.gravity = Gravity.CENTER_HORIZONTAL;
        incomingCallSubParty2.rightMargin = 0;
        incomingCallSubParty2.leftMargin = 0;
        binding.actionbar.secondParty.setLayoutParams(incomingCallSubParty2);

        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "setConferenceSpinner -> end: from transition " + " updateCallOneUI");

        // Cleared here, so every path that runs this layout change also resets the controller's
        // pending flag.
        callController.pendingLayoutTransition = false;

        binding.invalidateAll();
    }

    /**
     * Pins the first row's avatar at 80 dp in the top-start corner and shifts the status layout
     * right by 80 + 12 dp. On a screen with density 2.0 that is 160 + 24 = 184 px, with fractions
     * dropped by the int cast. The duration text moves from centred to start-aligned at 20 sp.
     */
    public void resizeCallOne() {
        FrameLayout.LayoutParams callOneViewLayoutParams = (FrameLayout.LayoutParams) binding.callRow.avatarImage.getLayoutParams();
        callOneViewLayoutParams.gravity = Gravity.TOP | Gravity.START;
        callOneViewLayoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, EvrizoApplication.Companion.getInstance().getResources().getDisplayMetrics());
        callOneViewLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, EvrizoApplication.Companion.getInstance().getResources().getDisplayMetrics());
        binding.callRow.avatarImage.setLayoutParams(callOneViewLayoutParams);

        FrameLayout.LayoutParams callOneLayoutParams = (FrameLayout.LayoutParams) binding.callRow.statusLayout.getLayoutParams();
        callOneLayoutParams.gravity = Gravity.START;
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, EvrizoApplication.Companion.getInstance().getResources().getDisplayMetrics());
        int marginStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, EvrizoApplication.Companion.getInstance().getResources().getDisplayMetrics());
        callOneLayoutParams.leftMargin = width + marginStart;
        binding.callRow.statusLayout.setLayoutParams(callOneLayoutParams);

        RelativeLayout.LayoutParams remotePartyNameViewLayoutParams = (RelativeLayout.LayoutParams) binding.callRow.durationText.getLayoutParams();
        // The centring rule is removed before the start rule is added, because RelativeLayout
        // keeps both rules otherwise.
        remotePartyNameViewLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        remotePartyNameViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        binding.callRow.durationText.setGravity(Gravity.START);
        binding.callRow.statusText.setGravity(Gravity.START);
        binding.callRow.durationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        binding.callRow.durationText.setLayoutParams(remotePartyNameViewLayoutParams);
    }

    /**
     * Decides whether the conference spinner is built in engaged style. An active call whose id
     * matches either row builds it engaged, while an id matching neither row leaves it unchanged.
     * With no active call or an empty id, it is built unengaged. The first row must hold a call.
     */
    public void updateConferenceUi() {

        // From current Active Call
        if (audioState.isCallActive()) {
            if (!TextUtils.isEmpty(audioState.getActiveCallId())) {
                if (!TextUtils.equals(binding.callRow.call.getUniqueId(), audioState.getActiveCallId())) {
                    if (binding.secondCallRow.call == null || !TextUtils.equals(binding.secondCallRow.call.getUniqueId(), audioState.getActiveCallId())) {
                        return;
                    }
                }

                setConferenceSpinner(true);

                return;
            }
        }

        setConferenceSpinner(false);
    }

    /**
     * No selected device shows the speaker label, and so does any device when Bluetooth is not
     * among the available ones; for example, an earpiece selection with only earpiece and speaker
     * available reads as speaker. Only with Bluetooth available does each device get its own
     * label. The fragment must be attached, since the strings come from getActivity().
     */
    public void updateAudioDeviceLabel(AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "Updating Audio Device in the UI : " + availableDevices + " -> Selected : " + audioDevice);
        Context context = getActivity();
        String deviceLabel;
        if (audioDevice == null) {
            deviceLabel = context.getString(R.string.audio_device_speaker);
        } else if (availableDevices.contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
            switch (audioDevice) {
                case BLUETOOTH:
                    deviceLabel = context.getString(R.string.audio_device_bluetooth);
                    break;
                case EARPIECE:
                    deviceLabel = context.getString(R.string.audio_device_earpiece);
                    break;
                case WIRED_HEADSET:
                    deviceLabel = context.getString(R.string.audio_device_wired_headset);
                    break;
                case SPEAKER_PHONE:
                default:
                    deviceLabel = context.getString(R.string.audio_device_speaker);
                    break;
            }
        } else {
            deviceLabel = context.getString(R.string.audio_device_speaker);
        }
        binding.control.audioDeviceLabel.setText(deviceLabel);
        binding.control.audioDeviceButton.setBackground(audioRouteMenu.getDeviceIcon(getActivity(), availableDevices, audioDevice));
        // The button is marked selected only when the speaker phone is in use and no Bluetooth
        // device is available.
        if (audioDevice == AppRTCAudioManager.AudioDevice.SPEAKER_PHONE && !availableDevices.contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
            binding.control.audioDeviceButton.setSelected(true);
        } else {
            binding.control.audioDeviceButton.setSelected(false);
        }
    }

    /**
     * Rebinds the call into its matching row so bound values are read again, refreshes all
     * bindings, and reloads the spinner participants for a conference. A call in neither row only
     * causes the refresh.
     */
    @Override
    public void onCallCapabilitiesChanged(Call call) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment onCallCapabilitiesChanged : " + call.getUniqueId());
        if (binding.callRow.call != null && TextUtils.equals(call.getUniqueId(), binding.callRow.call.getUniqueId())) {
            binding.callRow.setCall(call);
        } else if (binding.secondCallRow.call != null && TextUtils.equals(call.getUniqueId(), binding.secondCallRow.call.getUniqueId())) {
            binding.secondCallRow.setCall(call);
        }
        binding.invalidateAll();

        if (call.isConference()) {
            refreshParticipants(call);
        }
    }

    /**
     * New calls pass true, so a call that lands in an empty first row becomes the controller's
     * current call.
     */
    @Override
    public void onCallCreated(Call call) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "onCallCreated : " + call.getUniqueId());
        onCallAdded(call, true);
    }

    @Override
    public void onCallDurationChanged(Call call, long duration) {
    }

    /**
     * A positive score is bucketed from the top: 4.34 or more is Best, from 4.03 High, from 3.6
     * Medium, from 3.1 Low, and anything lower Poor. For example, 4.1 gives High and 3.0 gives
     * Poor. Zero or negative scores give null.
     */
    @Override
    public void onCallQualityChanged(Call call, double callQuality) {
        // Map the MOS score to a quality level
        CallController.CallQualityIndicator mosValue;
        if (callQuality > 0.0) {
            if (callQuality >= 4.34) {
                mosValue = CallController.CallQualityIndicator.Best;
            } else if (callQuality >= 4.03) {
                mosValue = CallController.CallQualityIndicator.High;
            } else if (callQuality >= 3.6) {
                mosValue = CallController.CallQualityIndicator.Medium;
            } else if (callQuality >= 3.1) {
                mosValue = CallController.CallQualityIndicator.Low;
            } else {
                mosValue = CallController.CallQualityIndicator.Poor;
            }
        } else {
            mosValue = null;
        }
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "onCallQualityChanged " + call.getUniqueId() + " , " + callQuality + " , " + mosValue);
        Call firstCall = binding.callRow.call;

        if (firstCall != null && TextUtils.equals(call.getUniqueId(), firstCall.getUniqueId())) {
            // A row keeps the indicator only while its call is Connected; in any other state, null
            // is stored instead.
            CallController.CallQualityIndicator callQualityIndicator = VoipCallsController.isInAnyState(firstCall, new Call.CallStates[]{Call.CallStates.Connected}) ? mosValue : null;

            // The row and the spinner adapter are only updated when the value actually changes,
            // which avoids needless rebinds and list refreshes.
            if (binding.callRow.qualityIndicator != callQualityIndicator) {
                binding.callRow.setQualityIndicator(callQualityIndicator);
            }

            if (binding.callRow.callHolder.spinner.getAdapter() != null) {
                ConferenceSpinnerAdapter adapter = (ConferenceSpinnerAdapter) binding.callRow.callHolder.spinner.getAdapter();

                if (adapter.callQuality != callQualityIndicator) {
                    adapter.callQuality = callQualityIndicator;
                    adapter.notifyDataSetChanged();
                }
            }
        }

        Call secondCall = binding.secondCallRow.call;

        // The second row follows the same rule, using its own spinner adapter.
        if (secondCall != null && TextUtils.equals(call.getUniqueId(), secondCall.getUniqueId())) {
            CallController.CallQualityIndicator callQualityIndicator = VoipCallsController.isInAnyState(secondCall, new Call.CallStates[]{Call.CallStates.Connected}) ? mosValue : null;
            if (binding.secondCallRow.qualityIndicator != callQualityIndicator) {
                binding.secondCallRow.setQualityIndicator(callQualityIndicator);
            }
            if (binding.secondCallRow.includedRow.spinner.getAdapter() != null) {
                ConferenceSpinnerAdapter adapter = (ConferenceSpinnerAdapter) binding.secondCallRow.includedRow.spinner.getAdapter();
                if (adapter.callQuality != callQualityIndicator) {
                    adapter.callQuality = callQualityIndicator;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rebinds the matching row, forces its bindings to refresh, and reloads its photo for the new
     * remote party. A call in neither row is ignored.
     */
    @Override
    public void onCallRemotePartyChanged(Call call) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "onCallRemotePartyChanged : " + call.getUniqueId() + " , " + call.getRemotePartyDisplayName());
        if (binding.callRow.call != null && TextUtils.equals(call.getUniqueId(), binding.callRow.call.getUniqueId())) {
            binding.callRow.setCall(call);

            binding.callRow.invalidateAll();

            setContactPhoto(call, binding.callRow.avatarImage);
        } else if (binding.secondCallRow.call != null && TextUtils.equals(call.getUniqueId(), binding.secondCallRow.call.getUniqueId())) {
            binding.secondCallRow.setCall(call);
            binding.secondCallRow.invalidateAll();
            setContactPhoto(call, binding.secondCallRow.avatar);
        }
    }

    /**
     * Dispatches by state; states not listed here only get the final binding refresh. Connecting
     * and Idle are routed by call direction, to the incoming or outgoing display.
     */
    @Override
    public void onCallStateChanged(Call call, Call.CallStates newState) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment onCallStateChanged : " + call.getUniqueId() + "  , state : " + newState.name() + " , " + call.isIncoming() + " , " + call.getRemotePartyId() + " , " + call.getRemotePartyDisplayName());
        switch (newState) {
            case Ringing -> showIncomingCall(call);
            case Calling, CallingWithEarlyMedia -> showOutgoingCall(call);
            case Connecting, Idle -> {
                if (call.isIncoming()) {
                    showIncomingCall(call);
                } else {
                    showOutgoingCall(call);
                }
            }
            case Connected -> {
                setupToolbar();

                if (call.isConference()) {
                    updateConferenceUi();
                } else {
                    // A connected non-conference call not found in the first row is taken to be in
                    // the second row, and its timer starts there.
                    if (binding.callRow.call != null && call.getUniqueId().equals(binding.callRow.call.getUniqueId())) {
                        startCallTimer(binding.callRow.call, binding.callRow.timerView);
                        setContactPhoto(call, binding.callRow.avatarImage);
                    } else {
                        startCallTimer(binding.secondCallRow.call, binding.secondCallRow.timer);
                        setContactPhoto(call, binding.secondCallRow.avatar);
                    }
                }

                // With a single call, or while the other row's call is not on hold, the connected
                // call gets the expanded layout, becomes current and is highlighted.
                if (!isSecondaryCall(call)) {
                    animateConferenceLayout();
                    resizeCallOne();
                    callController.setCurrentCall(call);
                    highlightActiveCall();
                }

                // The CallManager's active flag is cleared by writing the field directly after
                // every connect.
                if (audioState != null) {
                    audioState.active = false;
                }
            }
            // Restores full opacity on the first row's avatar frame if the call is there,
            // otherwise on the second row's layout.
            case Resuming -> {
                if (binding.callRow.call != null && call.getUniqueId().equals(binding.callRow.call.getUniqueId())) {
                    binding.callRow.avatarFrame.setAlpha(1f);
                } else {
                    binding.secondCallRow.rowLayout.setAlpha(1f);
                }
            }
            // While a call is active, a call found in BlindTransferring becomes current and the
            // highlight is redone. Without an active call, the held or transferring call itself
            // becomes current.
            case OnHold, BlindTransferring -> {
                if (audioState.isCallActive()) {
                    Call loudest = VoipCallsController.findCallInState(Call.CallStates.BlindTransferring);

                    if (loudest != null) {
                        callController.setCurrentCall(loudest);
                        highlightActiveCall();
                    }
                } else {
                    callController.setCurrentCall(call);
                }
            }
        }
        // Every state, listed or not, ends with a full binding refresh.
        binding.invalidateAll();
    }

    /**
     * A terminated first row is cleared first. If a second call exists, it is moved up: the first
     * row is filled with the controller's active call, the first row's timer restarts from the
     * second call, and the second row is cleared and hidden. A terminated second row is then
     * cleared on its own.
     */
    @Override
    public void onCallTerminated(Call call) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "onCallTerminated : " + call.getUniqueId());
        if (binding.callRow.call != null && binding.callRow.call.getCallState() == Call.CallStates.Terminated) {
            binding.callRow.setCall(null);
            binding.callRow.timerView.stop();
            // This runs even when the second row is empty, in which case null is passed as the
            // current call.
            callController.setCurrentCall(binding.secondCallRow.call);
            if (binding.secondCallRow.call != null) {

                callController.setCurrentCall(binding.secondCallRow.call);

                binding.callRow.setCall(VoipCallsController.getInstance().activeCall);

                setContactPhoto(VoipCallsController.getInstance().activeCall, binding.callRow.avatarImage);
                startCallTimer(binding.secondCallRow.call, binding.callRow.timerView);
                binding.callRow.root.setVisibility(VISIBLE);

                if (!binding.callRow.call.isConference()) {
                    binding.callRow.callHolder.rowLayout.setVisibility(GONE);
                    binding.callRow.avatarFrame.setVisibility(VISIBLE);
                } else if (binding.secondCallRow.call != null && !binding.secondCallRow.call.isConference()) {
                    binding.secondCallRow.includedRow.rowLayout.setVisibility(GONE);
                    binding.secondCallRow.rowLayout.setVisibility(VISIBLE);
                }

                binding.secondCallRow.setCall(null);
                binding.secondCallRow.timer.stop();
                binding.secondCallRow.root.setVisibility(GONE);
            }
        }

        if (binding.secondCallRow.call != null && binding.secondCallRow.call.getCallState() == Call.CallStates.Terminated) {
            binding.secondCallRow.setCall(null);
            binding.secondCallRow.timer.stop();
            binding.secondCallRow.root.setVisibility(GONE);
            callController.setCurrentCall(binding.callRow.call);
        }

        // With both rows empty, the audio route dialog is closed, and DismissDialogTask runs after
        // 1000 ms on a new java.util.Timer's own thread.
        if (binding.callRow.call == null && binding.secondCallRow.call == null) {
            AlertDialog audioRouteDialog = audioRouteMenu.dialog;
            if (audioRouteDialog != null) {
                audioRouteDialog.dismiss();
            }
            new Timer().schedule(new DismissDialogTask(this), 1000);
            return;
        }

        // Otherwise, the remaining call is chosen, preferring a connected call over the primary
        // one, and made current. An active call gets the expanded layout and an undimmed first
        // row; a call still dialling or connecting collapses the action bar party views.
        Call loudest = VoipCallsController.getInstance().getConnectedCall();
        if (loudest == null) {
            loudest = VoipCallsController.getPrimaryCall();
        }
        if (loudest != null) {
            callController.setCurrentCall(loudest);
            if (VoipCallsController.isCallActive(loudest)) {
                if (loudest.isConference()) {
                    updateConferenceUi();
                }
                animateConferenceLayout();
                dimCallPanel(binding.callRow.root);
                return;
            }
            switch (loudest.getCallState()) {
                case Calling, CallingWithEarlyMedia, Connecting -> hidePreviewViews();
            }
        }
    }


    /**
     * Any status other than TransferFailed shows the being-transferred text.
     */
    @Override
    public void onCallTransferStatusChanged(Call call, TransferStatus transferStatus) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "onCallTransferStatusChanged: " + transferStatus.name() + " , " + call.getCallState());
        int statusString = R.string.voip_call_txt_being_transferred;
        if (transferStatus == TransferStatus.TransferFailed) {
            statusString = R.string.voip_call_transfer_failed;
        }
        binding.transferStatusText.setText(statusString);
    }

    /**
     * Confirms with a toast, rebuilds the conference spinner, and resumes the conference call when
     * canResume allows it.
     */
    @Override
    public void onConferenceCreated(Call call) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment onConferenceCreated : " + call.getUniqueId() + "  , state : " + call.getCallState().name());
        Toast.makeText(EvrizoApplication.Companion.getInstance(), this.getString(R.string.conference_create_success), Toast.LENGTH_SHORT).show();
        updateConferenceUi();
        if (call.canResume())
            call.resume();
    }

    @Override
    public void onConferenceLeave(Call call) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment onConferenceLeave : " + call.getUniqueId() + "  , state : " + call.getCallState().name());
    }

    /**
     * Reloads the spinner list and resumes the call when canResume allows it.
     */
    @Override
    public void onConferenceParticipantJoined(Call call, String participantId) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment onConferenceParticipantJoined : " + call.getUniqueId() + "  , state : " + call.getCallState().name() + ", ParticipantId : " + participantId);
        refreshParticipants(call);
        if (call.canResume())
            call.resume();
    }

    /**
     * Only reloads the spinner list; unlike a join, it does not resume the call.
     */
    @Override
    public void onConferenceParticipantLeft(Call call, String participantId) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment onConferenceParticipantLeft : " + call.getUniqueId() + "  , state : " + call.getCallState().name() + ", ParticipantId : " + participantId);
        refreshParticipants(call);
    }

    /**
     * Only a failed Add request produces a toast; other request types are only logged.
     */
    @Override
    public void onConferenceRequestFailed(Call call, CallConferenceRequest callConferenceRequest) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment onConferenceRequestFailed : " + call.getUniqueId() + "  , CallConferenceRequest : " + callConferenceRequest.name());
        switch (callConferenceRequest) {
            case Add:
                Toast.makeText(EvrizoApplication.Companion.getInstance(), this.getString(R.string.conference_create_failure), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Only a successful Add rebuilds the conference spinner.
     */
    @Override
    public void onConferenceRequestSucceeded(Call call, CallConferenceRequest callConferenceRequest, String participantId) {
        AppLogger.log(Log.DEBUG, "VoipDialogFragment", "VoipDialogFragment onConferenceRequestSucceeded : " + call.getUniqueId() + "  , CallConferenceRequest : " + callConferenceRequest.name() + ", ParticipantId : " + participantId);
        switch (callConferenceRequest) {
            case Add:
                updateConferenceUi();
                break;
        }
    }

    /**
     * Registers for call state, call service, conference and DTMF events; onDestroy undoes these
     * same four registrations, so the two methods must stay paired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.print("VoipDialogFragment", "new engine");
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService().registerCallStateListener(this);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService().registerCallServiceListener(this);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService().registerCallConferenceListener(this);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService().registerCallDtmfToneListener(dtmfGenerator);
    }

    /**
     * The controller, CallManager and route holder must exist before the replay loop, because
     * onCallAdded and the state handlers it triggers use them. The binding receives them only
     * after the replay.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent; the returned view is added by the fragment
        // machinery.
        View inflate = layoutInflater.inflate(R.layout.voip_incall, viewGroup, false);
        binding = (VoipPanelBindingBase) DataBindingUtil.bind(inflate);
        final FragmentActivity requireActivity = requireActivity();
        // The view model comes from the activity's store, so it is shared with others using that
        // store and outlives this fragment's view.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) requireActivity).getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = ((HasDefaultViewModelProviderFactory) requireActivity).getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = ((HasDefaultViewModelProviderFactory) requireActivity).getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
        KClass<DiversionViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(DiversionViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        if (qualifiedName == null) {
            MultiPurposeFunction.failIllegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key matches the one ViewModelProvider.get(Class) builds, so this returns the same
        // instance as a plain class lookup. Local and anonymous classes have no qualified name and
        // are rejected above.
        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass);
        callController = new CallController(binding, this);

        Bundle bundle2 = getArguments();
        // The display name is optional; without arguments, the controller keeps its own value.
        if (bundle2 != null)
            callController.displayName = bundle2.getString("arg_display_name");

        audioState = new CallManager(binding);

        audioRouteMenu = new AudioRouteHolder(getContext());

        List<Call> connectedCallsList = VoipCallsController.getSortedCalls();

        // Existing calls are replayed in the controller's sorted order with isFirstCall false, so
        // the first sorted call fills the first row.
        for (Call call : connectedCallsList) {
            AppLogger.log(Log.DEBUG, "VoipDialogFragment", "Adding calls in loop");
            onCallAdded(call, false);
        }

        binding.setCallController(callController);
        binding.setCallManager(audioState);
        binding.setAudioRouteHolder(audioRouteMenu);

        // Property ids are the generated data binding ids of the controller
        callController.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                // Id 3 notifies the host, when it implements CallDismissListener, and then
                // dismisses; 17 plays the swap animation for the controller's flag; 22 refreshes
                // all bindings; 23 appends the last dialed digit; 24 dismisses without notifying
                // the host. Other ids are ignored.
                switch (i) {
                    case 3:
                        // getActivity is checked first because requireActivity throws when the
                        // fragment is detached.
                        if (getActivity() != null && requireActivity() instanceof CallDismissListener) {
                            ((CallDismissListener) requireActivity()).onDismissRequested();
                        }

                        dismiss();

                        break;
                    case 17:
                        animateCallSwap(VoipDialogFragment.this, callController.callsSwapped);
                        binding.invalidateAll();
                        break;
                    case 22:
                        binding.invalidateAll();
                        break;
                    case 23:
                        // Appends rather than replaces, so the field accumulates digits; for
                        // example, text 12 with digit 3 gives 123.
                        binding.dialpad.numberText.setText(binding.dialpad.numberText.getText() + String.valueOf(callController.lastDialedDigit));
                        break;
                    case 24:
                        dismiss();
                        break;
                }
            }
        });

        audioState.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                switch (i) {
                    // When the CallManager reports active, any swap is undone: the flag is
                    // cleared, and property 17 is notified on the controller, which also reaches
                    // the callback above. The unswapped animation then runs.
                    case 6:
                        if (audioState.active) {
                            callController.callsSwapped = false;
                            callController.notifyPropertyChanged(17);

                            animateCallSwap(VoipDialogFragment.this, false);
                            binding.invalidateAll();
                        }
                        break;
                }
            }
        });

        // A tap changes the engaged call only while the CallManager has an active call but no
        // connected one. The first row reacts on its status layout and avatar, the second row on
        // its whole root.
        binding.callRow.statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.log(Log.DEBUG, "VoipDialogFragment", " CallOne clicked");
                if (audioState.isCallActive() && !audioState.hasConnectedCall()) {
                    audioState.setActiveCall(binding.callRow.call);
                    updateCallHighlight();
                }
            }
        });

        binding.callRow.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.log(Log.DEBUG, "VoipDialogFragment", " CallOne clicked");
                if (audioState.isCallActive() && !audioState.hasConnectedCall()) {
                    audioState.setActiveCall(binding.callRow.call);
                    updateCallHighlight();
                }
            }
        });

        binding.secondCallRow.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.log(Log.DEBUG, "VoipDialogFragment", " CallTwo clicked");
                if (audioState.isCallActive() && !audioState.hasConnectedCall()) {
                    audioState.setActiveCall(binding.secondCallRow.call);
                    updateCallHighlight();
                }
            }
        });

        // Permissions are requested only when every existing call is active; with no calls at all,
        // the flag stays true and the request still happens.
        boolean allCallsEstablished = true;
        for (Call call : connectedCallsList) {
            if (!VoipCallsController.isCallActive(call)) {
                allCallsEstablished = false;
            }
        }

        if (allCallsEstablished) {
            requestPermissionsIfNeeded();
        }

        return inflate;
    }

    /**
     * Unregisters everything onCreate registered, releases the DTMF generator only after its
     * listener registration is removed, and clears the static instance before the superclass
     * teardown.
     */
    @Override
    public void onDestroy() {
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService().unRegisterCallStateListener(this);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService().unregisterCallServiceListener(this);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService().unRegisterCallConferenceListener(this);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getCallService().unRegisterCallDtmfToneListener(dtmfGenerator);


        dtmfGenerator.release();

        instance = null;

        super.onDestroy();
    }

    /**
     * Reports a dismissed transfer dialog to the shared view model only while a transfer is
     * pending and the dismissal is not part of a configuration change such as rotation.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        boolean isTransferInProgress = VoipCallsController.getInstance().isTransferPending();
        boolean isScreenRotated = getActivity() != null && getActivity().isChangingConfigurations();
        if (isTransferInProgress && !isScreenRotated) {
            viewModel.transferDialogDismissed.setValue(true);
        }
    }

    /**
     * Stops audio device updates while the fragment is paused; onResume registers the listener
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();

        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().unRegisterAudioDevicesListener(audioEventsListener);
    }

    /**
     * Shows the currently selected device before registering for changes, so the label is correct
     * right away, then asks the engine to refresh its device list.
     */
    @Override
    public void onResume() {
        super.onResume();

        AudioController audioController = EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController();
        Set<AppRTCAudioManager.AudioDevice> availableDevices = audioController.getAvailableAudioDevices();
        updateAudioDeviceLabel(audioController.getSelectedAudioDevice(), availableDevices);
        audioController.registerAudioManagerEventsListener(audioEventsListener);

        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().refreshAudioDevicesList();
    }

    /**
     * The same party-view reset as in animateConferenceLayout, without a transition: both views
     * are centred with zero side margins and the first is made INVISIBLE, while the second keeps
     * its visibility.
     */
    public void hidePreviewViews() {
        FrameLayout.LayoutParams incomingCallSubParty1 = (FrameLayout.LayoutParams) binding.actionbar.firstParty.getLayoutParams();
        incomingCallSubParty1.gravity = Gravity.CENTER_HORIZONTAL;
        incomingCallSubParty1.rightMargin = 0;
        incomingCallSubParty1.leftMargin = 0;
        binding.actionbar.firstParty.setLayoutParams(incomingCallSubParty1);
        binding.actionbar.firstParty.setVisibility(INVISIBLE);

        FrameLayout.LayoutParams incomingCallSubParty2 = (FrameLayout.LayoutParams) binding.actionbar.secondParty.getLayoutParams();
        incomingCallSubParty2.gravity = Gravity.CENTER_HORIZONTAL;
        incomingCallSubParty2.rightMargin = 0;
        incomingCallSubParty2.leftMargin = 0;
        binding.actionbar.secondParty.setLayoutParams(incomingCallSubParty2);
    }

    /**
     * Implemented by a host activity that wants to hear about dismissals requested through
     * controller property 3; the host is told before the fragment dismisses itself.
     */
    public interface CallDismissListener {
        void onDismissRequested();
    }
}
