/*
 * Hands Dagger StreamEventsManager objects through one shared factory object; each get call goes
 * through newInstance and yields a new StreamEventsManager built with no arguments.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;


public final class StreamEventsManager_Factory implements Factory<StreamEventsManager> {
  @Override
  public StreamEventsManager get() {
    return newInstance();
  }

  public static StreamEventsManager_Factory create() {
    return InstanceHolder.instance();
  }

  public static StreamEventsManager newInstance() {
    return new StreamEventsManager();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, and class initialisation runs only once, so
     * create needs no locking and always returns this instance.
     */
    private static final StreamEventsManager_Factory INSTANCE = new StreamEventsManager_Factory();

    private InstanceHolder() {}

    public static StreamEventsManager_Factory instance() {
      return INSTANCE;
    }
  }
}
