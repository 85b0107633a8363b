package com.evrizo.mobile.android;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import unnamed.ActivityComponent2;
import unnamed.DatabaseComponent;

/**
 * Builds the application's singleton component the first time the application's component manager
 * is asked for it.
 */
public final class GeneratedComponentManagerHolder implements ComponentSupplier {
    public final Hilt_EvrizoApplication application;

    public GeneratedComponentManagerHolder(Hilt_EvrizoApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new DatabaseComponent(new ActivityComponent2(application));
    }
}
