/*
 * Receives each Call when CallServiceImpl first builds it, and again when the engine ends it.
 */
package com.evrizo.engine.sdk;

public interface CallLifecycleListener {
    void onCallCreated(Call call);

    void onCallTerminated(Call call);
}
