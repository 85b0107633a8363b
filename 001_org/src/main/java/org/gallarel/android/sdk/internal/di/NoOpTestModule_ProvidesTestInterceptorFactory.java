/*
 * Supplies TestInterceptor from NoOpTestModule through a single shared factory instance returned
 * by create.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.session.TestInterceptor;


public final class NoOpTestModule_ProvidesTestInterceptorFactory implements Factory<TestInterceptor> {
  @Override
  public TestInterceptor get() {
    return providesTestInterceptor();
  }

  public static NoOpTestModule_ProvidesTestInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TestInterceptor providesTestInterceptor() {
    // Unlike the other factories here, the module's value is returned without a null check, so a
    // null from NoOpTestModule.providesTestInterceptor reaches the injection site as null.
    return NoOpTestModule.providesTestInterceptor();
  }

  public static final class InstanceHolder {
    private static final NoOpTestModule_ProvidesTestInterceptorFactory INSTANCE = new NoOpTestModule_ProvidesTestInterceptorFactory();

    private InstanceHolder() {}

    public static NoOpTestModule_ProvidesTestInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
