/*
 * Serves as one callback object for many unrelated interfaces: the constructor stores a subject
 * and a tag, and each interface method casts the subject to the one type it works on and forwards
 * to it. onActivityResult, onFragmentResult and map branch on the tag to pick that type, while
 * accept, apply, handleBundle, onFrame, curve and value ignore the tag. The permission branches
 * either run a queued camera action or report grant or denial to a listener, sometimes by way of a
 * rationale dialog. The fragment-result branches each react to one request key.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.d;

import com.evrizo.mobile.android.CallerId;
import com.evrizo.mobile.android.CallerIdsManager;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.presence.FuturePresenceManager;
import com.evrizo.mobile.android.presence.PresenceEvent;
import com.evrizo.mobile.android.presence.PresenceJson;
import com.evrizo.mobile.android.ui.fragments.PresenceFragmentNew;
import com.evrizo.mobile.android.ui.fragments.ProfileViewFragment;
import com.evrizo.mobile.android.ui.fragments.SchedulePresenceFragment;

import java.util.Collection;
import java.util.Map;

import kotlin.Unit;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.output.UncheckedFilterWriter;
import org.dmfs.jems2.Function;
import org.dmfs.jems2.function.Unchecked;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

public final class CallbackAdapter5
implements EventSubscriber,
BundleCallback,
ResultBus.ProtoEncoderConfig
, ActivityResultCallback, ErrorHandler, Function, IOFunction, IOTriConsumer, VideoSink {

    /**
     * Picks the branch in onActivityResult, onFragmentResult and map; the other methods never read
     * it.
     */
    public final int tag;
    /**
     * Cast on every call to the type that the called method expects, so an instance must only be
     * reached through methods that match its tag; a mismatch fails with ClassCastException.
     */
    public final Object subject;

    public CallbackAdapter5(Object aConversation, int theTag) {
        tag = theTag;
        subject = aConversation;
    }

    public void onActivityResult(Object o) {
        switch (tag) {
            case 4: {
                Producer<Unit> provider;
                ProfileViewFragment profileViewFragment = (ProfileViewFragment) subject;
                Map<String, Boolean> permissionStatusMap = (Map<String, Boolean>) o;
                // getClass() here does nothing except throw NullPointerException when the result
                // map is null.
                permissionStatusMap.getClass();
                Boolean cameraPermissionIsNeedGranted = permissionStatusMap.get("android.permission.CAMERA");
                // The queued action runs only when CAMERA maps to TRUE; a missing key or FALSE
                // skips it. The pending action is cleared in every case, so it can never fire on a
                // later result.
                if (KotlinIntrinsics.areEqual(cameraPermissionIsNeedGranted, Boolean.TRUE) && (provider = profileViewFragment.pendingCameraAction) != null) {
                    provider.invoke();
                }
                profileViewFragment.pendingCameraAction = null;
                break;
            }
            default: {
                PermissionRequester requester = (PermissionRequester) subject;
                PermissionResultListener callback = requester.listener;
                Map<String, Boolean> permStatus = (Map<String, Boolean>) o;
                permStatus.getClass();
                // Starts false, so an empty map takes the denial path. Otherwise the loop ends on
                // the first false value, or on true when every entry is granted: for {mic:true,
                // cam:false} it stops at cam holding false.
                boolean allGranted = false;
                for (Boolean granted : (Collection<Boolean>) permStatus.values()) {
                    allGranted = granted;
                    if (!allGranted) {
                        break;
                    }
                }
                if (allGranted) {
                    callback.onGranted();
                } else {
                    // With checkRationale off, a denial goes straight to onDenied.
                    if (requester.checkRationale) {
                        String[] audioPermissions = PermissionsHandler.getInstance().audioPermissions;
                        AppCompatActivity activity = requester.activity;
                        boolean showRationale = false;
                        // Once any audio permission needs a rationale, showRationale becomes true
                        // and stays true, so the result is an OR over the whole audioPermissions
                        // array.
                        for (String perm : audioPermissions) {
                            boolean currentShowRationale = (showRationale || PermissionCompat.shouldShowRationale(activity, perm));
                            boolean b = ((showRationale || currentShowRationale));
                            showRationale = b;
                        }
                        if (showRationale) {
                            requester.showRationale(activity, true);
                        } else {
                            // When no rationale is due, any dialog still showing from an earlier
                            // request is dismissed before a new one takes its place in
                            // requester.dialog.
                            Dialog dialog = requester.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                AudioRouteDialog audioRouteDialog = requester.dialog;
                                audioRouteDialog.getClass();
                                audioRouteDialog.dismiss();
                            }
                            // A null activity skips building the dialog, so in that case neither
                            // onGranted nor onDenied is called.
                            if (activity != null) {
                                d.a builder = new d.a(activity);
                                AlertController.b aBuilder;
                                aBuilder = builder.a;
                                aBuilder.n = false;
                                aBuilder.g = requester.buildMessage(true);
                                builder.g(2131952458);
                                builder.e(2131952204, new DialogButtonListener());
                                builder.c(new TaggedDialogListener(requester, 1));
                                // Stored so that the next denial can find this dialog and dismiss
                                // it.
                                requester.dialog = builder.h();
                            }
                        }
                    } else {
                        callback.onDenied();
                    }
                }
            }
        }
    }

    @Override
    public void accept(Object string, Object start, Object end) {
        // Casts the three arguments to a String and two Integers and hands them, together with the
        // subject writer, to UncheckedFilterWriter.d.
        UncheckedFilterWriter.d(((UncheckedFilterWriter) subject), (String) string, (Integer) start, (Integer) end);
    }

    @Override
    public Object apply(Object o) {
        return UncheckedFilterInputStream.a((UncheckedFilterInputStream) subject, (Long) o);
    }

    @Override
    public void handleBundle(Bundle bundle) {
        // Restores the subject's stateStore from the bundle passed in.
        TransientState state = (TransientState) subject;
        state.stateStore.restore(bundle);
    }

    public void onFragmentResult(Bundle bundle, String string) {
        // Each branch acts only when the request key equals its own key; any other key is ignored.
        switch (tag) {
            case 0: {
                DiversionListFragment diversionListFragment = (DiversionListFragment) subject;
                if (string.equals("delete_diversion_request_key")) {
                    diversionListFragment.showDeleteDialog((UserActivityModel) bundle.getParcelable("user_activity_model"));
                }
                break;
            }
            case 3: {
                PresenceFragmentNew presenceFragmentNew = (PresenceFragmentNew) subject;
                if (string.equals("caller_id_req_key")) {
                    // Nothing happens if the fragment has no caller-id view or the bundle holds no
                    // "callerid"; otherwise the choice goes to CallerIdsManager.selectCallerId
                    // with an adapter that wraps the view.
                    CallerIdView callerIdView = presenceFragmentNew.callerIdView;
                    if (callerIdView != null) {
                        CallerId eCallerId = (CallerId) bundle.getParcelable("callerid");
                        if (eCallerId != null) {
                            CallerIdsManager callerIdsManager = CallerIdsManager.getInstance();
                            AlertPresenterAdapter adapter = new AlertPresenterAdapter(callerIdView);
                            callerIdsManager.getClass();
                            CallerIdsManager.selectCallerId(eCallerId, adapter);
                        }
                    }
                }
                break;
            }
            default: {
                SchedulePresenceFragment fragment = (SchedulePresenceFragment) subject;
                if (string.equals("add_new_event_req_key")) {
                    PresenceEvent event = (PresenceEvent) bundle.getParcelable("presenceEvent");
                    // The progress view is made visible before the request is built.
                    fragment.progressView.setVisible(true);
                    // A null eventId builds the URI with no id, while a set eventId is passed as
                    // buildUri's first argument. Both branches then send the serialized event with
                    // request code 1 and a SaveEventCallback bound to this event. If buildUri
                    // returns null, nothing is sent.
                    if (fragment.eventId == null) {
                        FuturePresenceManager manager = FuturePresenceManager.getInstance();
                        SchedulePresenceFragment.SaveEventCallback callback = fragment.new SaveEventCallback(event);
                        manager.getClass();
                        Uri uri = FuturePresenceManager.buildUri(null, null, null, null, false);
                        if (uri != null) {
                            String url = uri.toString();
                            PresenceJson presenceJson = new PresenceJson();
                            FuturePresenceManager.sendRequest(url, 1, PresenceJson.serialize(event), presenceJson,
                                    callback);
                        }
                    } else {
                        FuturePresenceManager manager = FuturePresenceManager.getInstance();
                        String eventId = fragment.eventId;
                        SchedulePresenceFragment.SaveEventCallback callback = fragment.new SaveEventCallback(event);
                        manager.getClass();
                        Uri uri = FuturePresenceManager.buildUri(eventId, null, null, null, false);
                        if (uri != null) {
                            String url = uri.toString();
                            PresenceJson presenceJson = new PresenceJson();
                            FuturePresenceManager.sendRequest(url, 1, PresenceJson.serialize(event), presenceJson,
                                    callback);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public Object map(Object object) {
        // Tag 2 passes a TimelineEventEntity to DefaultThreadsLocalService.e; any other tag passes
        // a RoomSummaryEntity to RoomSummaryDataSource.t, each time with the subject as the first
        // argument.
        switch (tag) 
        {
            case 2: {
                return DefaultThreadsLocalService.e(
                        (DefaultThreadsLocalService) subject,
                        (TimelineEventEntity) object
                        );
            }
            default: {
                return RoomSummaryDataSource.t(
                        (RoomSummaryDataSource) subject,
                        (RoomSummaryEntity) object
                        );
            }
        }
    }

    public void onFrame(VideoFrame videoFrame) {
        // Passes every incoming frame, together with the subject, to VideoSource.b.
        VideoSource.b(
                (VideoSource) subject,
                videoFrame
                );
    }

    // Piecewise transfer curve: linear below the threshold, power function above it
    @Override
    public double curve(double p0) {
        Curve transfer = (Curve) subject;
        double scale = transfer.scale;
        double offset = transfer.offset;
        double linearSlope = transfer.linearSlope;
        double threshold = transfer.threshold;
        double exponent = transfer.exponent;
        // With threshold 0.5, scale 2, offset -0.5, exponent 2 and linearSlope 0.25, p0 = 0.75
        // gives (1.5 - 0.5)^2 = 1.0 and p0 = 0.2 gives 0.05. A p0 exactly at the threshold takes
        // the power branch.
        if (p0 >= threshold) {
            return Math.pow(scale * p0 + offset, exponent);
        }
        return linearSlope * p0;
    }

    public Object value(Object object) {
        // Passes the subject as a String and the argument as a Throwable to Unchecked.a and
        // returns its result.
        return Unchecked.a((String) subject, (Throwable) object);
    }

}
