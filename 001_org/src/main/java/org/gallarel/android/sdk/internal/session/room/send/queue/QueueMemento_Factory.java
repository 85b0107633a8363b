package org.gallarel.android.sdk.internal.session.room.send.queue;

import android.content.Context;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds QueueMemento. Like the processor factory, it needs a QueuedTaskFactory.
 */
public final class QueueMemento_Factory implements li5<QueueMemento> {
  private final mi5<Context> contextProvider;

  /**
   * The session id comes through a String provider. It is read each time get() runs, not fixed
   * when this factory is made.
   */
  private final mi5<String> sessionIdProvider;

  private final mi5<QueuedTaskFactory> queuedTaskFactoryProvider;

  private final mi5<LocalEchoRepository> localEchoRepositoryProvider;

  private final mi5<CryptoService> cryptoServiceProvider;

  public QueueMemento_Factory(mi5<Context> contextProvider, mi5<String> sessionIdProvider,
                              mi5<QueuedTaskFactory> queuedTaskFactoryProvider, mi5<LocalEchoRepository> localEchoRepositoryProvider,
                              mi5<CryptoService> cryptoServiceProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public QueueMemento get() {
    // The five providers are asked left to right on every call, and each call returns a new
    // QueueMemento.
    return newInstance(contextProvider.get(), sessionIdProvider.get(), queuedTaskFactoryProvider.get(), localEchoRepositoryProvider.get(), cryptoServiceProvider.get());
  }

  public static QueueMemento_Factory create(
      mi5<Context> contextProvider,
      mi5<String> sessionIdProvider,
      mi5<QueuedTaskFactory> queuedTaskFactoryProvider,
      mi5<LocalEchoRepository> localEchoRepositoryProvider,
      mi5<CryptoService> cryptoServiceProvider) {
    return new QueueMemento_Factory(contextProvider, sessionIdProvider, queuedTaskFactoryProvider, localEchoRepositoryProvider, cryptoServiceProvider);
  }

  public static QueueMemento newInstance(Context context, String sessionId,
      QueuedTaskFactory queuedTaskFactory, LocalEchoRepository localEchoRepository,
      CryptoService cryptoService) {
    return new QueueMemento(context, sessionId, queuedTaskFactory, localEchoRepository, cryptoService);
  }
}
