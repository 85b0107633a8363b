/*
 * Dagger factory for DefaultIdentityRegisterTask. The task constructor takes no arguments, so the
 * factory holds no state and create() hands back a single shared instance.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;


public final class DefaultIdentityRegisterTask_Factory implements Factory<DefaultIdentityRegisterTask> {
  @Override
  public DefaultIdentityRegisterTask get() {
    // Still a new task per call: only the factory is shared, not the task.
    return newInstance();
  }

  public static DefaultIdentityRegisterTask_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultIdentityRegisterTask newInstance() {
    return new DefaultIdentityRegisterTask();
  }

  public static final class InstanceHolder {
    private static final DefaultIdentityRegisterTask_Factory INSTANCE = new DefaultIdentityRegisterTask_Factory();

    private InstanceHolder() {}

    public static DefaultIdentityRegisterTask_Factory getInstance() {
      return INSTANCE;
    }
  }
}
