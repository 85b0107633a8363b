/*
 * Base application class that builds the Hilt application component on demand and injects the
 * EvrizoApplication subclass into it once, before the platform onCreate runs.
 */
package com.evrizo.mobile.android;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import unnamed.ObjectCallback;
import unnamed.EvrizoApplicationInjector;

public abstract class Hilt_EvrizoApplication extends Application implements ObjectCallback {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new GeneratedComponentManagerHolder(this));

    @Override
    public final Object getComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag limits injection to one call even if onCreate runs again.
        if (!injected) {
            injected = true;
            ((EvrizoApplicationInjector) getComponent()).injectEvrizoApplication((EvrizoApplication) this);
        }
        super.onCreate();
    }
}
