package com.evrizo.mobile.android;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.evrizo.engine.sdk.Call;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppLogger;
import unnamed.CallTransferObserver;
import unnamed.VoipCallsController;

/**
 * A transfer of the user's phone call to the business number: the back end is asked for a
 * transfer (its id comes back), then the transfer number is dialled; while the phone is off hook
 * the mid-call notification offers the transfer, and the dialog that offers it is kept here.
 */
public final class CallTransferManager {
    /** A transfer is going on: the mid-call notification shows while the phone is off hook. */
    public static boolean active = false;
    public static Dialog transferDialog;
    /** The back end's id of the transfer going on. */
    public static String transferId;
    /** A pending timeout of the transfer going on, posted on handler; nothing in the code schedules one yet. */
    public static Handler handler;
    public static Runnable timeoutRunnable;
    /** Set by CallTransferResponseListener, whose reply posts statusCheck on handler; nothing in the code sends its request or says what the check does. */
    public static boolean transferRequested;
    public static Runnable statusCheck;
    /** Set to false each time a transfer is handed on. */
    public static final MutableLiveData<Boolean> completed = new MutableLiveData<>(false);

    /** Told when a VoIP call that can be transferred comes or goes (CallTransferListener2, on each call state). */
    public static final List<CallTransferObserver> observers = new CopyOnWriteArrayList<>();

    /** How the transfer was asked for. */
    public enum Transport {
        HTTP
    }

    public interface TransferListener {
        void onTransferSuccess(Transport transport, MobileConfig.TransferTypes transferType, String transferId);

        void onTransferFailed(Transport transport, int statusCode, String code);
    }

    /** TransferListener under the name CallTransferListener implements. */
    public interface TransferResultListener extends TransferListener {
    }

    private CallTransferManager() {
    }

    public static boolean isActive() {
        return active;
    }

    /** The transfer going on is given up: its id is forgotten. */
    public static void reset() {
        transferId = null;
    }

    /** The back end offers transfers of the phone call to this user. */
    public static boolean isAvailable() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        return MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureHTTPTransfer, false);
    }

    /** Asks the back end for a transfer of the given kind to the destination. */
    public static void startTransfer(AppCompatActivity activity, String destination, MobileConfig.TransferTypes transferType, TransferListener callback) {
        Uri callsUrl = ApiUrls.buildCallsUrl();
        TransferRequest request = new TransferRequest(activity, destination, transferType, callback);
        if (callsUrl == null) {
            request.fail(0, "");
            return;
        }
        request.send(callsUrl.buildUpon().appendPath("transfer").build().toString());
    }

    /** A VoIP call can be transferred. */
    public static boolean isTransferAvailable() {
        for (Call call : (List<Call>) VoipCallsController.getSortedCalls()) {
            if (call.canTransfer()) {
                return true;
            }
        }
        return false;
    }

    /** Transfers the active VoIP call (with the given number) to the target at once. */
    public static void transferActiveCall(String number, String target, AppCompatActivity activity) {
        Call call = VoipCallsController.getInstance().activeCall;
        if (call == null || !call.canTransfer()) {
            return;
        }
        AppLogger.log(3, "CallTransferManager", "transferring the call with " + number + " to " + target);
        call.transferTo(target);
    }
}
