package com.evrizo.mobile.android;

import unnamed.EvrizoApplicationInjector;

/**
 * The application's singleton component: it injects the application and hands out the app-wide
 * objects through the entry points it implements.
 */
public class AppSingletonComponent implements EvrizoApplicationInjector {
    public Hilt_EvrizoApplication application;

    public AppSingletonComponent() {
    }

    public AppSingletonComponent(Hilt_EvrizoApplication application) {
        this.application = application;
    }

    /**
     * EvrizoApplication has no injected fields: injection only ties the component to it.
     */
    @Override
    public void injectEvrizoApplication(EvrizoApplication evrizoApplication) {
        this.application = evrizoApplication;
    }
}
