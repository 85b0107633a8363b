package org.gallarel.android.sdk.internal.crypto.store;

import io.realm.q;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.OlmMachine;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.MyDeviceLastSeenInfoEntityMapper;

import unnamed.fx1;
import unnamed.li5;
import unnamed.mi5;
import unnamed.qv3;

/**
 * Each get() returns a new store. The factory keeps only the six providers it was given.
 */
public final class RustCryptoStore_Factory implements li5 {
  private final mi5<q> realmConfigurationProvider;

  private final mi5<String> userIdProvider;

  private final mi5<String> deviceIdProvider;

  private final mi5<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider;

  private final mi5<OlmMachine> olmMachineProvider;

  private final mi5<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;

  public RustCryptoStore_Factory(mi5<q> realmConfigurationProvider,
      mi5<String> userIdProvider, mi5<String> deviceIdProvider,
      mi5<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider,
      mi5<OlmMachine> olmMachineProvider,
      mi5<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.myDeviceLastSeenInfoEntityMapperProvider = myDeviceLastSeenInfoEntityMapperProvider;
    this.olmMachineProvider = olmMachineProvider;
    this.matrixCoroutineDispatchersProvider = matrixCoroutineDispatchersProvider;
  }

  @Override
  public RustCryptoStore get() {
    // The OlmMachine provider is not resolved with get() like the rest. It goes to fx1.b, whose
    // result is the qv3 that newInstance expects.
    return newInstance(realmConfigurationProvider.get(), userIdProvider.get(), deviceIdProvider.get(), myDeviceLastSeenInfoEntityMapperProvider.get(), fx1.b(olmMachineProvider), matrixCoroutineDispatchersProvider.get());
  }

  /**
   * Stores the providers as given, with no null checks.
   */
  public static RustCryptoStore_Factory create(mi5<q> realmConfigurationProvider,
      mi5<String> userIdProvider, mi5<String> deviceIdProvider,
      mi5<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider,
      mi5<OlmMachine> olmMachineProvider,
      mi5<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    return new RustCryptoStore_Factory(realmConfigurationProvider, userIdProvider, deviceIdProvider, myDeviceLastSeenInfoEntityMapperProvider, olmMachineProvider, matrixCoroutineDispatchersProvider);
  }

  /**
   * userId and deviceId are both Strings, as are their providers, so swapping them compiles
   * without error. Keep the order userId, then deviceId.
   */
  public static RustCryptoStore newInstance(q realmConfiguration, String userId, String deviceId,
      MyDeviceLastSeenInfoEntityMapper myDeviceLastSeenInfoEntityMapper,
      qv3<OlmMachine> olmMachineLazy, MatrixCoroutineDispatchers matrixCoroutineDispatchers) {
    return new RustCryptoStore(realmConfiguration, userId, deviceId, myDeviceLastSeenInfoEntityMapper, olmMachineLazy, matrixCoroutineDispatchers);
  }
}
