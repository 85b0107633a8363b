/*
 * Builds ThumbnailExtractor objects for Dagger from a single Android Context provider. get()
 * resolves the Context on each call and passes it through newInstance().
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class ThumbnailExtractor_Factory implements Factory<ThumbnailExtractor> {
  private final Provider<Context> contextProvider;

  public ThumbnailExtractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailExtractor get() {
    // Returns a new extractor on each call, built with whatever Context the provider gives at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static ThumbnailExtractor_Factory create(Provider<Context> contextProvider) {
    return new ThumbnailExtractor_Factory(contextProvider);
  }

  public static ThumbnailExtractor newInstance(Context context) {
    return new ThumbnailExtractor(context);
  }
}
