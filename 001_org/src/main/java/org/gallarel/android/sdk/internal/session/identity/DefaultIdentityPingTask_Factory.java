/*
 * Dagger factory for DefaultIdentityPingTask, which takes no dependencies. One stateless factory
 * instance is therefore shared through a holder class.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;


public final class DefaultIdentityPingTask_Factory implements Factory<DefaultIdentityPingTask> {
  @Override
  public DefaultIdentityPingTask get() {
    return newInstance();
  }

  public static DefaultIdentityPingTask_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultIdentityPingTask newInstance() {
    return new DefaultIdentityPingTask();
  }

  public static final class InstanceHolder {
    /**
     * Created when create() first touches InstanceHolder. JVM class initialisation runs this
     * exactly once, even with concurrent callers.
     */
    private static final DefaultIdentityPingTask_Factory INSTANCE = new DefaultIdentityPingTask_Factory();

    private InstanceHolder() {}

    public static DefaultIdentityPingTask_Factory getInstance() {
      return INSTANCE;
    }
  }
}
