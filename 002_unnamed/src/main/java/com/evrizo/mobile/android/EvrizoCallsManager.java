package com.evrizo.mobile.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.mobile.android.call.CallbackRequester;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import unnamed.AppLogger;
import unnamed.EngineManager;
import unnamed.VoipCallsController;

/**
 * Places the calls the screens ask for: through the call engine while it is signed in (the call
 * screen follows from the engine's callbacks), else as a phone call of the device; with the call
 * set-up "callback" the back end is asked to ring this phone instead.
 */
public final class EvrizoCallsManager {
    public static EvrizoCallsManager instance;

    public static EvrizoCallsManager getInstance() {
        if (instance == null) {
            instance = new EvrizoCallsManager();
        }
        return instance;
    }

    /**
     * Without the audio permissions they are asked for and no call is placed. The display name (or
     * the contact's) goes with the call's screen intent.
     */
    public Call placeCall(String number, Activity activity, String contactId, ContactDTO contact, String displayName) {
        if (TextUtils.isEmpty(number) || activity == null) {
            return null;
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        // With the call set-up "callback" the back end rings this phone; no call is placed here.
        if (!MobileConfig.instance.getString(MobileConfig.Keys.CallSetup, "direct").equals("direct")) {
            CallbackRequester.requestCallback(number);
            return null;
        }
        EngineManager engineManager = EvrizoApplication.Companion.getInstance().getEngineManager();
        Engine engine = engineManager.engine;
        AppLogger.log(3, "EvrizoCallsManager", "placeCall " + contactId + " , engine signed in : " + engine.isLoggedIn());
        if (!engine.isLoggedIn()) {
            if (PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().phonePermissions)) {
                activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
            } else {
                ActivityCompat.requestPermissions(activity, PermissionsHandler.getInstance().phonePermissions, 2);
            }
            return null;
        }
        if (!PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().audioPermissions)) {
            ActivityCompat.requestPermissions(activity, PermissionsHandler.getInstance().audioPermissions, 3);
            return null;
        }
        engineManager.startEngine();
        String name = !TextUtils.isEmpty(displayName) ? displayName : (contact != null ? contact.getDisplayName() : null);
        VoipCallsController.getInstance().pendingDisplayName = name;
        Call call = engine.getCallService().placeCall(number);
        if (call == null) {
            VoipCallsController.getInstance().pendingDisplayName = null;
            Toast.makeText(activity, R.string.call_failed, Toast.LENGTH_LONG).show();
        }
        return call;
    }
}
