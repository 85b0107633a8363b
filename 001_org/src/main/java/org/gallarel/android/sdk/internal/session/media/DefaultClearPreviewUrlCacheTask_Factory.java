package org.gallarel.android.sdk.internal.session.media;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

public final class DefaultClearPreviewUrlCacheTask_Factory implements Factory {
  private final Provider2<Monarchy> monarchyProvider;

  public DefaultClearPreviewUrlCacheTask_Factory(Provider2<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultClearPreviewUrlCacheTask get() {
    // Each call builds a new task around whatever Monarchy the provider returns, so tasks share
    // storage only if the provider shares it.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultClearPreviewUrlCacheTask_Factory create(
      Provider2<Monarchy> monarchyProvider) {
    return new DefaultClearPreviewUrlCacheTask_Factory(monarchyProvider);
  }

  public static DefaultClearPreviewUrlCacheTask newInstance(Monarchy monarchy) {
    return new DefaultClearPreviewUrlCacheTask(monarchy);
  }
}
