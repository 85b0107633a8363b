/*
 * Supplies DefaultGetServerPublicKeyTask instances with no injected dependencies; one shared
 * factory serves every caller of create, and get constructs a new task each time.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.tasks;

import dagger.internal.Factory;


public final class DefaultGetServerPublicKeyTask_Factory implements Factory<DefaultGetServerPublicKeyTask> {
  @Override
  public DefaultGetServerPublicKeyTask get() {
    return newInstance();
  }

  public static DefaultGetServerPublicKeyTask_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultGetServerPublicKeyTask newInstance() {
    return new DefaultGetServerPublicKeyTask();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first getInstance call through JVM class initialisation, which runs only once
     * even if several threads make that first call together.
     */
    private static final DefaultGetServerPublicKeyTask_Factory INSTANCE = new DefaultGetServerPublicKeyTask_Factory();

    private InstanceHolder() {
    }

    public static DefaultGetServerPublicKeyTask_Factory getInstance() {
      return INSTANCE;
    }
  }
}
