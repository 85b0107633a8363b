/*
 * Lazy process-wide singleton: the first getInstance builds an EngineImpl from the application
 * context, so the engine keeps no reference to the caller's component, and every later call
 * returns that same object under the class lock.
 */
package com.evrizo.engine.sdk;

import android.content.Context;

import com.evrizo.engine.sdk.impl.EngineImpl;

/**
 * Makes the one engine of the process.
 */
public final class EngineFactory {
    private static Engine instance;

    private EngineFactory() {
    }

    public static synchronized boolean hasInstance(Context context) {
        return instance != null;
    }

    public static synchronized Engine getInstance(Context context) {
        if (instance == null) {
            instance = new EngineImpl(context.getApplicationContext());
        }
        return instance;
    }
}
