package org.gallarel.android.sdk.internal.crypto.verification;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds a VerificationListenersHolder from the coroutine dispatchers and the current user's ID.
 */
public final class VerificationListenersHolder_Factory implements li5<VerificationListenersHolder> {
  private final mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final mi5<String> myUserIdProvider;

  public VerificationListenersHolder_Factory(
      mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      mi5<String> myUserIdProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.myUserIdProvider = myUserIdProvider;
  }

  @Override
  public VerificationListenersHolder get() {
    // Both values are read on each get(). newInstance forwards them unchanged with no check of its
    // own, so a null user ID passes straight through.
    return newInstance(coroutineDispatchersProvider.get(), myUserIdProvider.get());
  }

  public static VerificationListenersHolder_Factory create(
      mi5<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      mi5<String> myUserIdProvider) {
    return new VerificationListenersHolder_Factory(coroutineDispatchersProvider, myUserIdProvider);
  }

  public static VerificationListenersHolder newInstance(
      MatrixCoroutineDispatchers coroutineDispatchers, String myUserId) {
    return new VerificationListenersHolder(coroutineDispatchers, myUserId);
  }
}
