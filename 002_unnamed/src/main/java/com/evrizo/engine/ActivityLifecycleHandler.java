/*
 * Turns per-activity start and stop callbacks into app-wide foreground and background events by
 * counting started activities. The listener hears onApplicationStarted when the count leaves zero
 * and onApplicationStopped when it returns to zero. All other lifecycle callbacks are ignored.
 */
package com.evrizo.engine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities and tells its listener when the application comes to the foreground
 * (first activity started) or goes to the background (last activity stopped).
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
  public interface LifecycleListener {
    void onApplicationStarted();

    void onApplicationStopped();
  }

  private final LifecycleListener listener;
  private int started;

  public ActivityLifecycleHandler(LifecycleListener listener) {
    this.listener = listener;
  }

  public boolean isAppInForeground() {
    return started > 0;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Post-increment compares the old value. Starting A and then B takes the count 0→1 (fires) →2;
    // stopping both takes it 2→1→0, firing only at the end.
    if (started++ == 0) {
      listener.onApplicationStarted();
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // The guard keeps the count from going below zero when a stop arrives without a matching
    // start, and then nothing fires.
    if (started > 0 && --started == 0) {
      listener.onApplicationStopped();
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
