/*
 * Builds DefaultEncryptEventTask instances from a LocalEchoRepository provider and a CryptoService
 * provider. get() resolves the repository at once but passes the crypto service as a Lazy, so
 * constructing the task never asks for a CryptoService. The service is fetched on the task's first
 * Lazy.get() and reused from then on.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.Lazy;

public final class DefaultEncryptEventTask_Factory implements Factory {
  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  public DefaultEncryptEventTask_Factory(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public DefaultEncryptEventTask get() {
    // Each get() creates its own DoubleCheck Lazy, so two tasks from this factory each resolve the
    // crypto service on their own, once apiece.
    return newInstance(localEchoRepositoryProvider.get(), DoubleCheck.lazy(cryptoServiceProvider));
  }

  public static DefaultEncryptEventTask_Factory create(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new DefaultEncryptEventTask_Factory(localEchoRepositoryProvider, cryptoServiceProvider);
  }

  public static DefaultEncryptEventTask newInstance(LocalEchoRepository localEchoRepository,
      Lazy<CryptoService> cryptoServiceLazy) {
    return new DefaultEncryptEventTask(localEchoRepository, cryptoServiceLazy);
  }
}
