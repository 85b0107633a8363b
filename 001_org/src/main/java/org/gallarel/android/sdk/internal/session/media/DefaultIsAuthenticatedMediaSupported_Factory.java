/*
 * Supplies DefaultIsAuthenticatedMediaSupported objects to Dagger. Each one is built from the
 * Monarchy instance returned by the injected provider at the time get() is called.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultIsAuthenticatedMediaSupported_Factory implements Factory<DefaultIsAuthenticatedMediaSupported> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultIsAuthenticatedMediaSupported_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultIsAuthenticatedMediaSupported get() {
    // Builds a new object on every call. Any sharing of the Monarchy comes from the provider's
    // scope, not from this factory.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultIsAuthenticatedMediaSupported_Factory create(
      Provider<Monarchy> monarchyProvider) {
    return new DefaultIsAuthenticatedMediaSupported_Factory(monarchyProvider);
  }

  public static DefaultIsAuthenticatedMediaSupported newInstance(Monarchy monarchy) {
    return new DefaultIsAuthenticatedMediaSupported(monarchy);
  }
}
