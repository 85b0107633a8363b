/*
 * Produces QueryStringValueProcessor instances for Dagger, each built around whatever Normalizer
 * the stored provider returns at the time of the get() call; create() makes a new factory on every
 * call rather than sharing one.
 */
package org.gallarel.android.sdk.internal.query;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.Normalizer;


public final class QueryStringValueProcessor_Factory implements Factory<QueryStringValueProcessor> {
  private final Provider<Normalizer> normalizerProvider;

  public QueryStringValueProcessor_Factory(Provider<Normalizer> normalizerProvider) {
    this.normalizerProvider = normalizerProvider;
  }

  @Override
  public QueryStringValueProcessor get() {
    return newInstance(normalizerProvider.get());
  }

  public static QueryStringValueProcessor_Factory create(Provider<Normalizer> normalizerProvider) {
    return new QueryStringValueProcessor_Factory(normalizerProvider);
  }

  /**
   * Direct construction path for callers that already have a Normalizer in hand.
   */
  public static QueryStringValueProcessor newInstance(Normalizer normalizer) {
    return new QueryStringValueProcessor(normalizer);
  }
}
