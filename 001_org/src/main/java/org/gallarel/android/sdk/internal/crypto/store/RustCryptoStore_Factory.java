/*
 * Builds RustCryptoStore instances from six providers. get() resolves the Realm configuration,
 * user id, device id, last-seen mapper and dispatchers immediately. It wraps the OlmMachine
 * provider in a Lazy instead, so the machine is requested only when the store first calls get() on
 * it, and is then cached for that store. create() and the constructor only keep the providers, and
 * newInstance() calls the store constructor directly.
 */
package org.gallarel.android.sdk.internal.crypto.store;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.OlmMachine;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.MyDeviceLastSeenInfoEntityMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.Lazy;

public final class RustCryptoStore_Factory implements Factory {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<String> userIdProvider;

  /**
   * Both the user id and the device id come from a Provider<String>, so swapping their positions
   * in the constructor or in create() would still compile and would silently exchange the two
   * values.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider;

  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;

  public RustCryptoStore_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider,
      Provider<OlmMachine> olmMachineProvider,
      Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.myDeviceLastSeenInfoEntityMapperProvider = myDeviceLastSeenInfoEntityMapperProvider;
    this.olmMachineProvider = olmMachineProvider;
    this.matrixCoroutineDispatchersProvider = matrixCoroutineDispatchersProvider;
  }

  @Override
  public RustCryptoStore get() {
    // DoubleCheck.lazy does not call olmMachineProvider here. It returns a Lazy that invokes the
    // provider on its first get(), caches the result and returns that same OlmMachine afterwards,
    // even across threads. Each get() of this factory makes a separate Lazy.
    return newInstance(realmConfigurationProvider.get(), userIdProvider.get(), deviceIdProvider.get(), myDeviceLastSeenInfoEntityMapperProvider.get(), DoubleCheck.lazy(olmMachineProvider), matrixCoroutineDispatchersProvider.get());
  }

  public static RustCryptoStore_Factory create(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider,
      Provider<OlmMachine> olmMachineProvider,
      Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    return new RustCryptoStore_Factory(realmConfigurationProvider, userIdProvider, deviceIdProvider, myDeviceLastSeenInfoEntityMapperProvider, olmMachineProvider, matrixCoroutineDispatchersProvider);
  }

  public static RustCryptoStore newInstance(RealmConfiguration realmConfiguration, String userId, String deviceId,
      MyDeviceLastSeenInfoEntityMapper myDeviceLastSeenInfoEntityMapper,
      Lazy<OlmMachine> olmMachineLazy, MatrixCoroutineDispatchers matrixCoroutineDispatchers) {
    return new RustCryptoStore(realmConfiguration, userId, deviceId, myDeviceLastSeenInfoEntityMapper, olmMachineLazy, matrixCoroutineDispatchers);
  }
}
