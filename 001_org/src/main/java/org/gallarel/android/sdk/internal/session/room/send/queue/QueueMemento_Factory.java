/*
 * Supplies QueueMemento instances to Dagger, built from an Android Context, a session id string,
 * the queued task factory, the local echo repository and the crypto service. Each get() call pulls
 * one value from every provider and passes them in constructor order through newInstance, so a new
 * memento is created per call with no caching here.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;


public final class QueueMemento_Factory implements Factory<QueueMemento> {
  private final Provider<Context> contextProvider;

  /**
   * A bare Provider<String>: whatever string it yields is passed on as the sessionId argument, and
   * nothing in this class checks its content.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  public QueueMemento_Factory(Provider<Context> contextProvider, Provider<String> sessionIdProvider,
                              Provider<QueuedTaskFactory> queuedTaskFactoryProvider, Provider<LocalEchoRepository> localEchoRepositoryProvider,
                              Provider<CryptoService> cryptoServiceProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public QueueMemento get() {
    // All five providers are read on each call, including the Context and session id, so the
    // values can differ between calls if their bindings are unscoped.
    return newInstance(contextProvider.get(), sessionIdProvider.get(), queuedTaskFactoryProvider.get(), localEchoRepositoryProvider.get(), cryptoServiceProvider.get());
  }

  public static QueueMemento_Factory create(
      Provider<Context> contextProvider,
      Provider<String> sessionIdProvider,
      Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new QueueMemento_Factory(contextProvider, sessionIdProvider, queuedTaskFactoryProvider, localEchoRepositoryProvider, cryptoServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold the five values; the arguments are
   * forwarded unchanged.
   */
  public static QueueMemento newInstance(Context context, String sessionId,
      QueuedTaskFactory queuedTaskFactory, LocalEchoRepository localEchoRepository,
      CryptoService cryptoService) {
    return new QueueMemento(context, sessionId, queuedTaskFactory, localEchoRepository, cryptoService);
  }
}
