/*
 * Supplies UrlsExtractor objects to Dagger. With nothing to inject, one shared factory is reused,
 * and each get() creates a new extractor.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;


public final class UrlsExtractor_Factory implements Factory<UrlsExtractor> {
  @Override
  public UrlsExtractor get() {
    return newInstance();
  }

  public static UrlsExtractor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UrlsExtractor newInstance() {
    return new UrlsExtractor();
  }

  /**
   * Lazily holds the single factory, which is created on the first call to getInstance.
   */
  public static final class InstanceHolder {
    private static final UrlsExtractor_Factory INSTANCE = new UrlsExtractor_Factory();

    private InstanceHolder() {}

    public static UrlsExtractor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
