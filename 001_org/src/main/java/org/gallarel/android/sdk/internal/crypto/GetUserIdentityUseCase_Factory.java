package org.gallarel.android.sdk.internal.crypto;

import com.squareup.moshi.Moshi;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationRequest;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Supplies GetUserIdentityUseCase instances. The OlmMachine is deferred as a provider, and the
 * other four dependencies are resolved immediately.
 */
public final class GetUserIdentityUseCase_Factory implements Factory<GetUserIdentityUseCase> {
  private final Provider2<OlmMachine> olmMachineProvider;

  private final Provider2<RequestSender> requestSenderProvider;

  private final Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider2<Moshi> moshiProvider;

  private final Provider2<VerificationRequest.Factory> verificationRequestFactoryProvider;

  public GetUserIdentityUseCase_Factory(Provider2<OlmMachine> olmMachineProvider,
      Provider2<RequestSender> requestSenderProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<Moshi> moshiProvider,
      Provider2<VerificationRequest.Factory> verificationRequestFactoryProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.moshiProvider = moshiProvider;
    this.verificationRequestFactoryProvider = verificationRequestFactoryProvider;
  }

  @Override
  public GetUserIdentityUseCase get() {
    // The OlmMachine provider is handed over unresolved because OlmMachine_Factory takes a
    // GetUserIdentityUseCase as one of its own inputs. Resolving it here would make each side need
    // the other first.
    return newInstance(olmMachineProvider, requestSenderProvider.get(), coroutineDispatchersProvider.get(), moshiProvider.get(), verificationRequestFactoryProvider.get());
  }

  public static GetUserIdentityUseCase_Factory create(Provider2<OlmMachine> olmMachineProvider,
      Provider2<RequestSender> requestSenderProvider,
      Provider2<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider2<Moshi> moshiProvider,
      Provider2<VerificationRequest.Factory> verificationRequestFactoryProvider) {
    return new GetUserIdentityUseCase_Factory(olmMachineProvider, requestSenderProvider, coroutineDispatchersProvider, moshiProvider, verificationRequestFactoryProvider);
  }

  /**
   * Keep the first parameter a provider for the same reason, and don't replace it with a resolved
   * OlmMachine.
   */
  public static GetUserIdentityUseCase newInstance(
      Provider2<OlmMachine> olmMachineProvider, RequestSender requestSender,
      MatrixCoroutineDispatchers coroutineDispatchers, Moshi moshi,
      VerificationRequest.Factory verificationRequestFactory) {
    return new GetUserIdentityUseCase(olmMachineProvider, requestSender, coroutineDispatchers, moshi, verificationRequestFactory);
  }
}
