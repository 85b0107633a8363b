/*
 * Supplies SessionState objects to Dagger through one shared factory; get and newInstance each
 * construct a new SessionState with no arguments, and nothing is kept between calls.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;


public final class SessionState_Factory implements Factory<SessionState> {
  @Override
  public SessionState get() {
    return newInstance();
  }

  public static SessionState_Factory create() {
    return InstanceHolder.instance();
  }

  public static SessionState newInstance() {
    return new SessionState();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first touched, so every create call returns this same
     * object.
     */
    private static final SessionState_Factory INSTANCE = new SessionState_Factory();

    private InstanceHolder() {}

    public static SessionState_Factory instance() {
      return INSTANCE;
    }
  }
}
