/*
 * Creates IdentityApiProvider objects that need no dependencies. create() returns the one shared
 * factory held by InstanceHolder, but each get() still builds a new IdentityApiProvider.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;


public final class IdentityApiProvider_Factory implements Factory<IdentityApiProvider> {
  @Override
  public IdentityApiProvider get() {
    return newInstance();
  }

  public static IdentityApiProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityApiProvider newInstance() {
    return new IdentityApiProvider();
  }

  public static final class InstanceHolder {
    private static final IdentityApiProvider_Factory INSTANCE = new IdentityApiProvider_Factory();

    private InstanceHolder() {}
  }
}
