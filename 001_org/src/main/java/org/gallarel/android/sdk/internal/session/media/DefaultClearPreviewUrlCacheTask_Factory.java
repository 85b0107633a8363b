/*
 * Supplies DefaultClearPreviewUrlCacheTask objects to Dagger. Each task is built around the
 * Monarchy instance that the injected provider returns when get() is called.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultClearPreviewUrlCacheTask_Factory implements Factory<DefaultClearPreviewUrlCacheTask> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultClearPreviewUrlCacheTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultClearPreviewUrlCacheTask get() {
    // Builds a new task on every call. The Monarchy is looked up at that moment, and the
    // provider's scope decides whether tasks share one instance.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultClearPreviewUrlCacheTask_Factory create(
      Provider<Monarchy> monarchyProvider) {
    return new DefaultClearPreviewUrlCacheTask_Factory(monarchyProvider);
  }

  public static DefaultClearPreviewUrlCacheTask newInstance(Monarchy monarchy) {
    return new DefaultClearPreviewUrlCacheTask(monarchy);
  }
}
