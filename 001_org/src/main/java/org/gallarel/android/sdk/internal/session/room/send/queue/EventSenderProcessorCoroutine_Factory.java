package org.gallarel.android.sdk.internal.session.room.send.queue;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.crypto.store.IMXCommonCryptoStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import unnamed.li5;
import unnamed.mi5;

/**
 * Builds EventSenderProcessorCoroutine from five providers. The crypto store, session params,
 * queued task factory, task executor and memento are all fetched only when get() runs.
 */
public final class EventSenderProcessorCoroutine_Factory implements li5<EventSenderProcessorCoroutine> {
  private final mi5<IMXCommonCryptoStore> cryptoStoreProvider;

  private final mi5<SessionParams> sessionParamsProvider;

  private final mi5<QueuedTaskFactory> queuedTaskFactoryProvider;

  private final mi5<TaskExecutor> taskExecutorProvider;

  private final mi5<QueueMemento> mementoProvider;

  public EventSenderProcessorCoroutine_Factory(mi5<IMXCommonCryptoStore> cryptoStoreProvider,
                                               mi5<SessionParams> sessionParamsProvider, mi5<QueuedTaskFactory> queuedTaskFactoryProvider,
                                               mi5<TaskExecutor> taskExecutorProvider, mi5<QueueMemento> mementoProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.mementoProvider = mementoProvider;
  }

  @Override
  public EventSenderProcessorCoroutine get() {
    // Java evaluates arguments left to right, so the providers are asked in the order the fields
    // are declared: crypto store first, memento last. Every call makes a new processor.
    return newInstance(cryptoStoreProvider.get(), sessionParamsProvider.get(), queuedTaskFactoryProvider.get(), taskExecutorProvider.get(), mementoProvider.get());
  }

  public static EventSenderProcessorCoroutine_Factory create(
      mi5<IMXCommonCryptoStore> cryptoStoreProvider,
      mi5<SessionParams> sessionParamsProvider,
      mi5<QueuedTaskFactory> queuedTaskFactoryProvider,
      mi5<TaskExecutor> taskExecutorProvider,
      mi5<QueueMemento> mementoProvider) {
    return new EventSenderProcessorCoroutine_Factory(cryptoStoreProvider, sessionParamsProvider, queuedTaskFactoryProvider, taskExecutorProvider, mementoProvider);
  }

  /**
   * Builds from instances the caller already holds, with no provider involved.
   */
  public static EventSenderProcessorCoroutine newInstance(IMXCommonCryptoStore cryptoStore,
      SessionParams sessionParams, QueuedTaskFactory queuedTaskFactory, TaskExecutor taskExecutor,
      QueueMemento memento) {
    return new EventSenderProcessorCoroutine(cryptoStore, sessionParams, queuedTaskFactory, taskExecutor, memento);
  }
}
