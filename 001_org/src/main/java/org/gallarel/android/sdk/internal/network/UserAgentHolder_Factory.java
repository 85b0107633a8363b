package org.gallarel.android.sdk.internal.network;

import org.gallarel.android.sdk.api.MatrixConfiguration;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Fetches the configuration and the user-agent use case on every get() and builds a new holder
 * from whatever the providers return at that time.
 */
public final class UserAgentHolder_Factory implements Factory<UserAgentHolder> {
  private final Provider2<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider2<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider;

  public UserAgentHolder_Factory(Provider2<MatrixConfiguration> matrixConfigurationProvider,
      Provider2<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.computeUserAgentUseCaseProvider = computeUserAgentUseCaseProvider;
  }

  @Override
  public UserAgentHolder get() {
    return newInstance(matrixConfigurationProvider.get(), computeUserAgentUseCaseProvider.get());
  }

  public static UserAgentHolder_Factory create(
      Provider2<MatrixConfiguration> matrixConfigurationProvider,
      Provider2<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider) {
    return new UserAgentHolder_Factory(matrixConfigurationProvider, computeUserAgentUseCaseProvider);
  }

  /**
   * The configuration comes first and the use case second, matching UserAgentHolder's constructor.
   */
  public static UserAgentHolder newInstance(MatrixConfiguration matrixConfiguration,
      ComputeUserAgentUseCase computeUserAgentUseCase) {
    return new UserAgentHolder(matrixConfiguration, computeUserAgentUseCase);
  }
}
