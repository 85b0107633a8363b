/*
 * Supplies UserAgentHolder objects from a MatrixConfiguration and a ComputeUserAgentUseCase. get()
 * resolves the configuration first, then the use case, and newInstance() hands both to the
 * constructor.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;


public final class UserAgentHolder_Factory implements Factory<UserAgentHolder> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider;

  public UserAgentHolder_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.computeUserAgentUseCaseProvider = computeUserAgentUseCaseProvider;
  }

  @Override
  public UserAgentHolder get() {
    // Both providers are asked on every call, and a new holder is built each time; nothing is
    // cached in this factory.
    return newInstance(matrixConfigurationProvider.get(), computeUserAgentUseCaseProvider.get());
  }

  public static UserAgentHolder_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider) {
    return new UserAgentHolder_Factory(matrixConfigurationProvider, computeUserAgentUseCaseProvider);
  }

  /**
   * Usable directly when both values are already at hand; the argument order matches the
   * constructor, with the configuration first.
   */
  public static UserAgentHolder newInstance(MatrixConfiguration matrixConfiguration,
      ComputeUserAgentUseCase computeUserAgentUseCase) {
    return new UserAgentHolder(matrixConfiguration, computeUserAgentUseCase);
  }
}
