package org.gallarel.android.sdk.internal.query;

import org.gallarel.android.sdk.internal.util.Normalizer;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Holds the Normalizer provider instead of a Normalizer, so nothing is resolved until get().
 */
public final class QueryStringValueProcessor_Factory implements Factory<QueryStringValueProcessor> {
  private final Provider2<Normalizer> normalizerProvider;

  public QueryStringValueProcessor_Factory(Provider2<Normalizer> normalizerProvider) {
    this.normalizerProvider = normalizerProvider;
  }

  /**
   * Each call asks the provider again and returns a new processor.
   */
  @Override
  public QueryStringValueProcessor get() {
    return newInstance(normalizerProvider.get());
  }

  public static QueryStringValueProcessor_Factory create(Provider2<Normalizer> normalizerProvider) {
    return new QueryStringValueProcessor_Factory(normalizerProvider);
  }

  public static QueryStringValueProcessor newInstance(Normalizer normalizer) {
    return new QueryStringValueProcessor(normalizer);
  }
}
