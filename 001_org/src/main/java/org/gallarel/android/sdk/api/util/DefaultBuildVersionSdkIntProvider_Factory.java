/*
 * A Dagger Factory for DefaultBuildVersionSdkIntProvider, which needs no inputs. A single shared
 * factory object, held by InstanceHolder, creates a new provider object on each get().
 */
package org.gallarel.android.sdk.api.util;

import dagger.internal.Factory;


public final class DefaultBuildVersionSdkIntProvider_Factory implements Factory<DefaultBuildVersionSdkIntProvider> {
  @Override
  public DefaultBuildVersionSdkIntProvider get() {
    return newInstance();
  }

  /**
   * The factory has no fields, so every caller can share one instance.
   */
  public static DefaultBuildVersionSdkIntProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Calls the no-argument constructor directly, so each call returns a separate object.
   */
  public static DefaultBuildVersionSdkIntProvider newInstance() {
    return new DefaultBuildVersionSdkIntProvider();
  }

  public static final class InstanceHolder {
    private static final DefaultBuildVersionSdkIntProvider_Factory INSTANCE = new DefaultBuildVersionSdkIntProvider_Factory();

    private InstanceHolder() {}

    public static DefaultBuildVersionSdkIntProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
