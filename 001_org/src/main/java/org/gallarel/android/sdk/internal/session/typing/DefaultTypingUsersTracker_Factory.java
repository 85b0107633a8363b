/*
 * Creates DefaultTypingUsersTracker objects, which need no dependencies. create hands out one
 * shared factory, but get() still builds a new tracker on every call.
 */
package org.gallarel.android.sdk.internal.session.typing;

import dagger.internal.Factory;


public final class DefaultTypingUsersTracker_Factory implements Factory<DefaultTypingUsersTracker> {
  @Override
  public DefaultTypingUsersTracker get() {
    return newInstance();
  }

  public static DefaultTypingUsersTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTypingUsersTracker newInstance() {
    return new DefaultTypingUsersTracker();
  }

  /**
   * The nested holder class is initialized on first access, which makes the single factory
   * instance lazy and safe to publish across threads.
   */
  public static final class InstanceHolder {
    private static final DefaultTypingUsersTracker_Factory INSTANCE = new DefaultTypingUsersTracker_Factory();

    private InstanceHolder() {}
  }
}
