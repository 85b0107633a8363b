/*
 * Builds ComputeShieldForGroupUseCase objects for Dagger, giving each one the String held by the
 * myUserId provider.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComputeShieldForGroupUseCase_Factory implements Factory<ComputeShieldForGroupUseCase> {
  private final Provider<String> myUserIdProvider;

  public ComputeShieldForGroupUseCase_Factory(Provider<String> myUserIdProvider) {
    this.myUserIdProvider = myUserIdProvider;
  }

  @Override
  public ComputeShieldForGroupUseCase get() {
    // The String is resolved on every get and passed straight to the constructor, with no check at
    // this layer.
    return newInstance(myUserIdProvider.get());
  }

  public static ComputeShieldForGroupUseCase_Factory create(Provider<String> myUserIdProvider) {
    return new ComputeShieldForGroupUseCase_Factory(myUserIdProvider);
  }

  public static ComputeShieldForGroupUseCase newInstance(String myUserId) {
    return new ComputeShieldForGroupUseCase(myUserId);
  }
}
