/*
 * Creates EventSenderProcessorCoroutine instances for Dagger from five providers: crypto store,
 * session params, queued task factory, task executor and queue memento. Construction only records
 * the providers, and get() resolves all five and forwards them to newInstance in the processor
 * constructor's order. The static create and newInstance methods let graph code either wrap
 * providers or call the constructor directly with ready values.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.crypto.store.IMXCommonCryptoStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;


public final class EventSenderProcessorCoroutine_Factory implements Factory<EventSenderProcessorCoroutine> {
  private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * QueueMemento is itself built from a QueuedTaskFactory provider, so the processor and its
   * memento get the same task factory or two different ones depending on how that provider is
   * scoped.
   */
  private final Provider<QueueMemento> mementoProvider;

  public EventSenderProcessorCoroutine_Factory(Provider<IMXCommonCryptoStore> cryptoStoreProvider,
                                               Provider<SessionParams> sessionParamsProvider, Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
                                               Provider<TaskExecutor> taskExecutorProvider, Provider<QueueMemento> mementoProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.mementoProvider = mementoProvider;
  }

  @Override
  public EventSenderProcessorCoroutine get() {
    // A new processor is built on every call, with each dependency fetched afresh; the order
    // matches newInstance, and since all five declared types differ, a swapped argument fails to
    // compile.
    return newInstance(cryptoStoreProvider.get(), sessionParamsProvider.get(), queuedTaskFactoryProvider.get(), taskExecutorProvider.get(), mementoProvider.get());
  }

  public static EventSenderProcessorCoroutine_Factory create(
      Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<QueueMemento> mementoProvider) {
    return new EventSenderProcessorCoroutine_Factory(cryptoStoreProvider, sessionParamsProvider, queuedTaskFactoryProvider, taskExecutorProvider, mementoProvider);
  }

  public static EventSenderProcessorCoroutine newInstance(IMXCommonCryptoStore cryptoStore,
      SessionParams sessionParams, QueuedTaskFactory queuedTaskFactory, TaskExecutor taskExecutor,
      QueueMemento memento) {
    return new EventSenderProcessorCoroutine(cryptoStore, sessionParams, queuedTaskFactory, taskExecutor, memento);
  }
}
