/*
 * Builds OlmMachine from thirteen inputs: user ID, device ID, a File path, request sender,
 * dispatchers, base Moshi, verifications provider, device factory, the identity and user-keys use
 * cases, the configuration, the megolm import manager and rust encryption settings. Several inputs
 * come from neighbouring factories. Device.Factory is made through Device_Factory_Impl.
 * GetUserIdentityUseCase and EnsureUsersKeysUseCase receive the OlmMachine back only as a
 * Provider, so building their inputs does not itself require a finished machine. get() resolves
 * all thirteen providers on every call.
 */
package org.gallarel.android.sdk.internal.crypto;

import com.squareup.moshi.Moshi;

import java.io.File;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.network.RequestSender;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OlmMachine_Factory implements Factory<OlmMachine> {
  /**
   * userIdProvider and deviceIdProvider share the type Provider<String>. Swapping them in the
   * constructor, create or newInstance still compiles and silently passes the wrong value.
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * Supplies the File handed to OlmMachine as its path; this factory neither inspects nor creates
   * it.
   */
  private final Provider<File> pathProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<Moshi> baseMoshiProvider;

  /**
   * Holds a Provider of a VerificationsProvider, so get() calls it once to obtain the
   * VerificationsProvider object that OlmMachine receives.
   */
  private final Provider<VerificationsProvider> verificationsProvider;

  private final Provider<Device.Factory> deviceFactoryProvider;

  /**
   * GetUserIdentityUseCase takes the olm machine only as a Provider (see
   * GetUserIdentityUseCase_Factory), so building it here needs no finished OlmMachine.
   */
  private final Provider<GetUserIdentityUseCase> getUserIdentityProvider;

  /**
   * EnsureUsersKeysUseCase likewise takes a Provider of OlmMachine, which lets it be built before
   * the machine it will later use.
   */
  private final Provider<EnsureUsersKeysUseCase> ensureUsersKeysProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider;

  private final Provider<RustEncryptionConfiguration> rustEncryptionConfigurationProvider;

  public OlmMachine_Factory(Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<File> pathProvider, Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Moshi> baseMoshiProvider,
      Provider<VerificationsProvider> verificationsProvider,
      Provider<Device.Factory> deviceFactoryProvider,
      Provider<GetUserIdentityUseCase> getUserIdentityProvider,
      Provider<EnsureUsersKeysUseCase> ensureUsersKeysProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<RustEncryptionConfiguration> rustEncryptionConfigurationProvider) {
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.pathProvider = pathProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.baseMoshiProvider = baseMoshiProvider;
    this.verificationsProvider = verificationsProvider;
    this.deviceFactoryProvider = deviceFactoryProvider;
    this.getUserIdentityProvider = getUserIdentityProvider;
    this.ensureUsersKeysProvider = ensureUsersKeysProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.megolmSessionImportManagerProvider = megolmSessionImportManagerProvider;
    this.rustEncryptionConfigurationProvider = rustEncryptionConfigurationProvider;
  }

  @Override
  public OlmMachine get() {
    // Each call constructs a new OlmMachine through newInstance, reading the providers in
    // constructor order with the user ID before the device ID. Sharing a single machine depends on
    // how callers wrap this factory, not on this method.
    return newInstance(userIdProvider.get(), deviceIdProvider.get(), pathProvider.get(), requestSenderProvider.get(), coroutineDispatchersProvider.get(), baseMoshiProvider.get(), verificationsProvider.get(), deviceFactoryProvider.get(), getUserIdentityProvider.get(), ensureUsersKeysProvider.get(), matrixConfigurationProvider.get(), megolmSessionImportManagerProvider.get(), rustEncryptionConfigurationProvider.get());
  }

  public static OlmMachine_Factory create(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<File> pathProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Moshi> baseMoshiProvider,
      Provider<VerificationsProvider> verificationsProvider,
      Provider<Device.Factory> deviceFactoryProvider,
      Provider<GetUserIdentityUseCase> getUserIdentityProvider,
      Provider<EnsureUsersKeysUseCase> ensureUsersKeysProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<RustEncryptionConfiguration> rustEncryptionConfigurationProvider) {
    return new OlmMachine_Factory(userIdProvider, deviceIdProvider, pathProvider, requestSenderProvider, coroutineDispatchersProvider, baseMoshiProvider, verificationsProvider, deviceFactoryProvider, getUserIdentityProvider, ensureUsersKeysProvider, matrixConfigurationProvider, megolmSessionImportManagerProvider, rustEncryptionConfigurationProvider);
  }

  /**
   * Direct callers bypass every provider, so they must build the Device.Factory and both use cases
   * themselves. Those use cases in turn need a Provider that can later yield this same machine.
   */
  public static OlmMachine newInstance(String userId, String deviceId, File path,
      RequestSender requestSender, MatrixCoroutineDispatchers coroutineDispatchers,
      Moshi baseMoshi, VerificationsProvider verificationsProvider,
      Device.Factory deviceFactory, GetUserIdentityUseCase getUserIdentity,
      EnsureUsersKeysUseCase ensureUsersKeys, MatrixConfiguration matrixConfiguration,
      MegolmSessionImportManager megolmSessionImportManager,
      RustEncryptionConfiguration rustEncryptionConfiguration) {
    return new OlmMachine(userId, deviceId, path, requestSender, coroutineDispatchers, baseMoshi, verificationsProvider, deviceFactory, getUserIdentity, ensureUsersKeys, matrixConfiguration, megolmSessionImportManager, rustEncryptionConfiguration);
  }
}
