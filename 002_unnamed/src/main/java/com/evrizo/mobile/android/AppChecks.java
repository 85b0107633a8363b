package com.evrizo.mobile.android;

import android.content.Context;

/** What the user's account allows the screens to change. */
public final class AppChecks {
    private AppChecks() {
    }

    /** Whether the user may change the call diversion: the configuration's diversion feature. */
    public static boolean isEditingEnabled(Context context) {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        return MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureDiversion, false);
    }
}
