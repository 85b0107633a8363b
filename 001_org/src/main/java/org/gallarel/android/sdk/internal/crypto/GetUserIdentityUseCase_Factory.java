/*
 * Builds GetUserIdentityUseCase from the olm machine, a request sender, coroutine dispatchers, a
 * Moshi instance and a VerificationRequest.Factory. As with EnsureUsersKeysUseCase, the olm
 * machine goes in as a Provider. OlmMachine_Factory needs a GetUserIdentityUseCase to build an
 * OlmMachine, so handing a finished machine in here would require that machine to exist first.
 */
package org.gallarel.android.sdk.internal.crypto;

import com.squareup.moshi.Moshi;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationRequest;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserIdentityUseCase_Factory implements Factory<GetUserIdentityUseCase> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<VerificationRequest.Factory> verificationRequestFactoryProvider;

  public GetUserIdentityUseCase_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Moshi> moshiProvider,
      Provider<VerificationRequest.Factory> verificationRequestFactoryProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.moshiProvider = moshiProvider;
    this.verificationRequestFactoryProvider = verificationRequestFactoryProvider;
  }

  @Override
  public GetUserIdentityUseCase get() {
    // Only olmMachineProvider is passed through unresolved. The other four providers are called
    // now, so each get() yields a use case holding whatever the sender, dispatchers, Moshi and
    // verification request factory providers return at this moment.
    return newInstance(olmMachineProvider, requestSenderProvider.get(), coroutineDispatchersProvider.get(), moshiProvider.get(), verificationRequestFactoryProvider.get());
  }

  public static GetUserIdentityUseCase_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Moshi> moshiProvider,
      Provider<VerificationRequest.Factory> verificationRequestFactoryProvider) {
    return new GetUserIdentityUseCase_Factory(olmMachineProvider, requestSenderProvider, coroutineDispatchersProvider, moshiProvider, verificationRequestFactoryProvider);
  }

  /**
   * Direct callers must wrap the olm machine in a Provider to match the first parameter; the four
   * remaining arguments are plain values in the order the constructor expects.
   */
  public static GetUserIdentityUseCase newInstance(
      Provider<OlmMachine> olmMachineProvider, RequestSender requestSender,
      MatrixCoroutineDispatchers coroutineDispatchers, Moshi moshi,
      VerificationRequest.Factory verificationRequestFactory) {
    return new GetUserIdentityUseCase(olmMachineProvider, requestSender, coroutineDispatchers, moshi, verificationRequestFactory);
  }
}
