/*
 * Supplies BackgroundDetectionObserver from NoOpTestModule rather than NetworkModule: each get()
 * calls NoOpTestModule.providesBackgroundDetectionObserver and throws NullPointerException if it
 * returns null. With no dependencies, every create call returns the one factory instance built
 * lazily in InstanceHolder.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;


public final class NoOpTestModule_ProvidesBackgroundDetectionObserverFactory implements Factory<BackgroundDetectionObserver> {
  @Override
  public BackgroundDetectionObserver get() {
    return providesBackgroundDetectionObserver();
  }

  public static NoOpTestModule_ProvidesBackgroundDetectionObserverFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BackgroundDetectionObserver providesBackgroundDetectionObserver() {
    BackgroundDetectionObserver observer = NoOpTestModule.providesBackgroundDetectionObserver();
    // This non-null check differs from the test interceptor factory, which returns its module's
    // value unchecked.
    Preconditions.checkNotNullFromProvides(observer);
    return observer;
  }

  public static final class InstanceHolder {
    private static final NoOpTestModule_ProvidesBackgroundDetectionObserverFactory INSTANCE = new NoOpTestModule_ProvidesBackgroundDetectionObserverFactory();

    private InstanceHolder() {}

    public static NoOpTestModule_ProvidesBackgroundDetectionObserverFactory getInstance() {
      return INSTANCE;
    }
  }
}
