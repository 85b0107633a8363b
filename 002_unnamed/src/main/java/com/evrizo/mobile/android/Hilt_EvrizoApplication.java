package com.evrizo.mobile.android;

import android.app.Application;

import unnamed.ComponentManager2;
import unnamed.ObjectCallback;
import unnamed.EvrizoApplicationInjector;

public abstract class Hilt_EvrizoApplication extends Application implements ObjectCallback {
    public final ComponentManager2 componentManager = new ComponentManager2(new GeneratedComponentManagerHolder());

    @Override
    public final Object getComponent() {
        return componentManager.getComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs once per instance and before super.onCreate(); the flag stops a repeated
        // onCreate from injecting twice.
        if (!injected) {
            injected = true;
            ((EvrizoApplicationInjector) getComponent()).injectEvrizoApplication((EvrizoApplication) this);
        }
        super.onCreate();
    }
}
