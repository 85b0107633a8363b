package com.evrizo.mobile.android;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.evrizo.engine.sdk.Call;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppLogger;
import unnamed.CallTransferListener;
import unnamed.CallTransferMenuListener;
import unnamed.CallTransferObserver;
import unnamed.CallTransferResponseListener;
import unnamed.DialogClickAction;
import unnamed.StringRequest;
import unnamed.TransferCancelErrorListener;
import unnamed.TransferDialogClickListener;
import unnamed.TransferResultListener;
import unnamed.TransferTypeClickListener;
import unnamed.VoipCallsController;

/**
 * A transfer of the user's phone call to the business number: the back end is asked for a
 * transfer (its id comes back), then the transfer number is dialled; while the phone is off hook
 * the mid-call notification offers the transfer, and the dialog that offers it is kept here.
 */
public final class CallTransferManager {
    /** A transfer is going on: the mid-call notification shows while the phone is off hook. */
    public static boolean active = false;
    /** The confirmation of a VoIP call's transfer (TransferDialogClickListener), dismissed when the last call ends. */
    public static Dialog transferDialog;
    /** The transfer popup of a contact's number (CallTransferMenuListener), until it is dismissed. */
    public static PopupMenu activeMenu;
    /** The back end's id of the transfer going on. */
    public static String transferId;
    /** The main thread's: statusCheck is posted on it, and a timeout of the transfer going on would be (nothing in the code schedules one yet). */
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Runnable timeoutRunnable;
    /** Set by CallTransferResponseListener: the back end still has the transfer. */
    public static boolean transferRequested;
    /**
     * Asks the back end for the transfer going on (GET …/transfer/{transferId}): while it has it,
     * the reply (CallTransferResponseListener) asks again 5 s later; once it is gone (404),
     * TransferCancelErrorListener ends it here and removes its alert.
     */
    public static final Runnable statusCheck = () -> {
        Uri callsUrl = ApiUrls.buildCallsUrl();
        if (!active || transferId == null || callsUrl == null) {
            return;
        }
        String url = callsUrl.buildUpon().appendPath("transfer").appendPath(transferId).build().toString();
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue()
                .add(new StringRequest(Request.Method.GET, url, new CallTransferResponseListener(), new TransferCancelErrorListener()));
    };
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

    /**
     * A contact row's number while the back end offers transfers: a tap transfers to it (offerTransfer),
     * a long press offers both kinds in a popup (showTransferMenu). Otherwise the number is plain text.
     */
    public static void attachTransfer(AppCompatActivity activity, TextView numberView, String number) {
        if (!isAvailable() || TextUtils.isEmpty(number)) {
            numberView.setOnClickListener(null);
            numberView.setOnLongClickListener(null);
            numberView.setClickable(false);
            numberView.setLongClickable(false);
            return;
        }
        numberView.setText(number);
        numberView.setOnClickListener(v -> offerTransfer(activity, number));
        numberView.setOnLongClickListener(v -> {
            showTransferMenu(activity, numberView, number);
            return true;
        });
    }

    /**
     * A transfer to the number: a VoIP call that can be transferred is handed on once confirmed;
     * the phone call is transferred through the back end as the user's setting says (ask: blind or attended).
     */
    public static void offerTransfer(AppCompatActivity activity, String number) {
        Call call = VoipCallsController.getInstance().activeCall;
        if (call != null && call.canTransfer()) {
            transferDialog = new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.transfer_to, number))
                    .setPositiveButton(R.string.context_menu_transfer, new TransferDialogClickListener(activity, call, number))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        TransferListener callback = new CallTransferListener();
        switch (MobileConfig.TransferBehaviour.values()[MobileConfig.instance.getInt(MobileConfig.Keys.UserSelectedTransfer, MobileConfig.TransferBehaviour.ASK.ordinal())]) {
            case ALWAYS_BLIND_TRANSFER:
                startTransfer(activity, number, MobileConfig.TransferTypes.BLIND_TRANSFER, callback);
                break;
            case ALWAYS_ATTENDED_TRANSFER:
                startTransfer(activity, number, MobileConfig.TransferTypes.ATTENDED_TRANSFER, callback);
                break;
            default:
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.transfer_to, number))
                        .setPositiveButton(R.string.transfer_blind, new DialogClickAction(activity, number, number, callback))
                        .setNegativeButton(R.string.transfer_attended, new TransferTypeClickListener(activity, number, number, callback))
                        .show();
                break;
        }
    }

    /** Both kinds of transfer to the number in a popup at the anchor (CallTransferMenuListener). */
    public static void showTransferMenu(AppCompatActivity activity, TextView anchor, String number) {
        activeMenu = new PopupMenu(activity, anchor);
        activeMenu.getMenu().add(0, R.id.evrizo_transfer, 0, R.string.context_menu_transfer);
        activeMenu.getMenu().add(0, R.id.evrizo_attended_transfer, 1, R.string.transfer_attended);
        activeMenu.setOnMenuItemClickListener(new CallTransferMenuListener(activity, number, number, new TransferResultListener()));
        activeMenu.setOnDismissListener(menu -> activeMenu = null);
        activeMenu.show();
    }
}
