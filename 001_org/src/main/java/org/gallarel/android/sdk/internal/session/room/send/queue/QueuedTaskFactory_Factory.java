/*
 * Builds QueuedTaskFactory for Dagger from five providers: the send event task, crypto service,
 * local echo repository, redact event task and cancel send tracker. The factory stores the
 * providers at construction and resolves all of them on each get(), passing the results to
 * newInstance in constructor order. Other factories here take a Provider of QueuedTaskFactory, so
 * whether they share one task factory depends on the scope given to this binding, not on this
 * class.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.crypto.tasks.RedactEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.SendEventTask;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;


public final class QueuedTaskFactory_Factory implements Factory<QueuedTaskFactory> {
  /**
   * Send and redact tasks are held as separate providers, so each is resolved on its own and each
   * may be a different object on every get().
   */
  private final Provider<SendEventTask> sendEventTaskProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<RedactEventTask> redactEventTaskProvider;

  private final Provider<CancelSendTracker> cancelSendTrackerProvider;

  public QueuedTaskFactory_Factory(Provider<SendEventTask> sendEventTaskProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<RedactEventTask> redactEventTaskProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider) {
    // Only field assignments here; no provider is called until get(), which lets the graph be
    // wired before its dependencies can be produced.
    this.sendEventTaskProvider = sendEventTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.redactEventTaskProvider = redactEventTaskProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
  }

  @Override
  public QueuedTaskFactory get() {
    // The five values are fetched in the order the fields are declared, and a new
    // QueuedTaskFactory is created for every call.
    return newInstance(sendEventTaskProvider.get(), cryptoServiceProvider.get(), localEchoRepositoryProvider.get(), redactEventTaskProvider.get(), cancelSendTrackerProvider.get());
  }

  public static QueuedTaskFactory_Factory create(
      Provider<SendEventTask> sendEventTaskProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<RedactEventTask> redactEventTaskProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider) {
    return new QueuedTaskFactory_Factory(sendEventTaskProvider, cryptoServiceProvider, localEchoRepositoryProvider, redactEventTaskProvider, cancelSendTrackerProvider);
  }

  /**
   * Static constructor call used when the five dependencies are already at hand; it adds no checks
   * of its own.
   */
  public static QueuedTaskFactory newInstance(SendEventTask sendEventTask,
      CryptoService cryptoService, LocalEchoRepository localEchoRepository,
      RedactEventTask redactEventTask, CancelSendTracker cancelSendTracker) {
    return new QueuedTaskFactory(sendEventTask, cryptoService, localEchoRepository, redactEventTask, cancelSendTracker);
  }
}
