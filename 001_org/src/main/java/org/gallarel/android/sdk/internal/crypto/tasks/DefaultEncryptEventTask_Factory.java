package org.gallarel.android.sdk.internal.crypto.tasks;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

import unnamed.fx1;
import unnamed.li5;
import unnamed.mi5;
import unnamed.qv3;

/**
 * Only localEchoRepositoryProvider is resolved in get(). The CryptoService provider is wrapped by
 * fx1.b and passed on as a qv3.
 */
public final class DefaultEncryptEventTask_Factory implements li5 {
  private final mi5<LocalEchoRepository> localEchoRepositoryProvider;

  private final mi5<CryptoService> cryptoServiceProvider;

  public DefaultEncryptEventTask_Factory(
      mi5<LocalEchoRepository> localEchoRepositoryProvider,
      mi5<CryptoService> cryptoServiceProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public DefaultEncryptEventTask get() {
    return newInstance(localEchoRepositoryProvider.get(), fx1.b(cryptoServiceProvider));
  }

  public static DefaultEncryptEventTask_Factory create(
      mi5<LocalEchoRepository> localEchoRepositoryProvider,
      mi5<CryptoService> cryptoServiceProvider) {
    return new DefaultEncryptEventTask_Factory(localEchoRepositoryProvider, cryptoServiceProvider);
  }

  /**
   * Takes the CryptoService as a qv3 rather than a resolved instance, so callers must supply that
   * wrapper type, not a CryptoService.
   */
  public static DefaultEncryptEventTask newInstance(LocalEchoRepository localEchoRepository,
      qv3<CryptoService> cryptoServiceLazy) {
    return new DefaultEncryptEventTask(localEchoRepository, cryptoServiceLazy);
  }
}
