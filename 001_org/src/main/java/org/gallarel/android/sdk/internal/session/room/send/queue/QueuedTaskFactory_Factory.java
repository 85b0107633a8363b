package org.gallarel.android.sdk.internal.session.room.send.queue;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.crypto.tasks.RedactEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.SendEventTask;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds QueuedTaskFactory. Both the processor factory and the memento factory take it as a
 * dependency.
 */
public final class QueuedTaskFactory_Factory implements li5<QueuedTaskFactory> {
  private final mi5<SendEventTask> sendEventTaskProvider;

  private final mi5<CryptoService> cryptoServiceProvider;

  private final mi5<LocalEchoRepository> localEchoRepositoryProvider;

  private final mi5<RedactEventTask> redactEventTaskProvider;

  private final mi5<CancelSendTracker> cancelSendTrackerProvider;

  public QueuedTaskFactory_Factory(mi5<SendEventTask> sendEventTaskProvider,
      mi5<CryptoService> cryptoServiceProvider,
      mi5<LocalEchoRepository> localEchoRepositoryProvider,
      mi5<RedactEventTask> redactEventTaskProvider,
      mi5<CancelSendTracker> cancelSendTrackerProvider) {
    this.sendEventTaskProvider = sendEventTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.redactEventTaskProvider = redactEventTaskProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
  }

  @Override
  public QueuedTaskFactory get() {
    // The providers are asked left to right on every call: send task, crypto service, local echo
    // repository, redact task, cancel tracker. Each call returns a new QueuedTaskFactory.
    return newInstance(sendEventTaskProvider.get(), cryptoServiceProvider.get(), localEchoRepositoryProvider.get(), redactEventTaskProvider.get(), cancelSendTrackerProvider.get());
  }

  public static QueuedTaskFactory_Factory create(
      mi5<SendEventTask> sendEventTaskProvider,
      mi5<CryptoService> cryptoServiceProvider,
      mi5<LocalEchoRepository> localEchoRepositoryProvider,
      mi5<RedactEventTask> redactEventTaskProvider,
      mi5<CancelSendTracker> cancelSendTrackerProvider) {
    return new QueuedTaskFactory_Factory(sendEventTaskProvider, cryptoServiceProvider, localEchoRepositoryProvider, redactEventTaskProvider, cancelSendTrackerProvider);
  }

  /**
   * The argument order matches the QueuedTaskFactory constructor. Keep the two in step if either
   * one changes.
   */
  public static QueuedTaskFactory newInstance(SendEventTask sendEventTask,
      CryptoService cryptoService, LocalEchoRepository localEchoRepository,
      RedactEventTask redactEventTask, CancelSendTracker cancelSendTracker) {
    return new QueuedTaskFactory(sendEventTask, cryptoService, localEchoRepository, redactEventTask, cancelSendTracker);
  }
}
