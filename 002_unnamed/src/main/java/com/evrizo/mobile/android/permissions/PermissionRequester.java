package com.evrizo.mobile.android.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import unnamed.AppLogger;

/**
 * Asks for the audio permissions a call needs (microphone, audio settings) through an activity's
 * result registry, under its own key; a request with all of them granted asks nothing.
 */
public final class PermissionRequester {
    public final AppCompatActivity activity;
    public final String key;
    public final ActivityResultLauncher<String[]> launcher;

    public PermissionRequester(ActivityResultRegistry registry, AppCompatActivity activity, String key) {
        this.activity = activity;
        this.key = key;
        this.launcher = registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    public void request() {
        String[] permissions = PermissionsHandler.getInstance().audioPermissions;
        if (PermissionsHandler.hasAllPermissions(permissions)) {
            return;
        }
        launcher.launch(permissions);
    }

    public void onResult(Map<String, Boolean> result) {
        AppLogger.log(3, "PermissionRequester", key + " : " + result);
    }
}
