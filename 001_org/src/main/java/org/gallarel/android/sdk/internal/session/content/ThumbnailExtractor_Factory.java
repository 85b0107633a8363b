package org.gallarel.android.sdk.internal.session.content;

import android.content.Context;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Every get() wraps the Context its provider returns in a new ThumbnailExtractor. Nothing is
 * cached here.
 */
public final class ThumbnailExtractor_Factory implements Factory {
  private final Provider2<Context> contextProvider;

  public ThumbnailExtractor_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailExtractor get() {
    return newInstance(contextProvider.get());
  }

  public static ThumbnailExtractor_Factory create(Provider2<Context> contextProvider) {
    return new ThumbnailExtractor_Factory(contextProvider);
  }

  public static ThumbnailExtractor newInstance(Context context) {
    return new ThumbnailExtractor(context);
  }
}
