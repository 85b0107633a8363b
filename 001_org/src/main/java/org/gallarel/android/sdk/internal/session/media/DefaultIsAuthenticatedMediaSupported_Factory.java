package org.gallarel.android.sdk.internal.session.media;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

public final class DefaultIsAuthenticatedMediaSupported_Factory implements Factory {
  private final Provider2<Monarchy> monarchyProvider;

  public DefaultIsAuthenticatedMediaSupported_Factory(Provider2<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultIsAuthenticatedMediaSupported get() {
    // Builds a new checker per call. It reads through whatever Monarchy the provider returns,
    // whether shared or not.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultIsAuthenticatedMediaSupported_Factory create(
      Provider2<Monarchy> monarchyProvider) {
    // Returns a new factory each time.
    return new DefaultIsAuthenticatedMediaSupported_Factory(monarchyProvider);
  }

  public static DefaultIsAuthenticatedMediaSupported newInstance(Monarchy monarchy) {
    return new DefaultIsAuthenticatedMediaSupported(monarchy);
  }
}
