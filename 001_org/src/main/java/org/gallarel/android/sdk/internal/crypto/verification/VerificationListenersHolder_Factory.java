/*
 * Builds a VerificationListenersHolder from a MatrixCoroutineDispatchers and a user id string,
 * both fetched from providers when get() is called. create() only stores the providers, and
 * newInstance passes its two arguments straight to the constructor.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationListenersHolder_Factory implements Factory<VerificationListenersHolder> {
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Typed as a plain String, so the value is whatever id the provider yields. It is fetched on
   * each get(), not at construction.
   */
  private final Provider<String> myUserIdProvider;

  public VerificationListenersHolder_Factory(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<String> myUserIdProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.myUserIdProvider = myUserIdProvider;
  }

  @Override
  public VerificationListenersHolder get() {
    // Each get() constructs a new holder and queries both providers again; nothing here caches the
    // result.
    return newInstance(coroutineDispatchersProvider.get(), myUserIdProvider.get());
  }

  public static VerificationListenersHolder_Factory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<String> myUserIdProvider) {
    return new VerificationListenersHolder_Factory(coroutineDispatchersProvider, myUserIdProvider);
  }

  public static VerificationListenersHolder newInstance(
      MatrixCoroutineDispatchers coroutineDispatchers, String myUserId) {
    return new VerificationListenersHolder(coroutineDispatchers, myUserId);
  }
}
