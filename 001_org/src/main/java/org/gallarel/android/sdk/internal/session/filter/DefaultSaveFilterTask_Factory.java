package org.gallarel.android.sdk.internal.session.filter;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

import unnamed.li5;
import unnamed.mi5;

public final class DefaultSaveFilterTask_Factory implements li5 {
  /**
   * The user ID is injected as a bare String. It is resolved again on every get(), so each task
   * gets whatever the provider returns at that moment.
   */
  private final mi5<String> userIdProvider;

  private final mi5<FilterApi> filterAPIProvider;

  private final mi5<FilterRepository> filterRepositoryProvider;

  private final mi5<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSaveFilterTask_Factory(mi5<String> userIdProvider,
      mi5<FilterApi> filterAPIProvider,
      mi5<FilterRepository> filterRepositoryProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.filterAPIProvider = filterAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSaveFilterTask get() {
    // Providers are called left to right. If one throws, later providers are never called and no
    // task is built.
    return newInstance(userIdProvider.get(), filterAPIProvider.get(), filterRepositoryProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSaveFilterTask_Factory create(mi5<String> userIdProvider,
      mi5<FilterApi> filterAPIProvider,
      mi5<FilterRepository> filterRepositoryProvider,
      mi5<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSaveFilterTask_Factory(userIdProvider, filterAPIProvider, filterRepositoryProvider, globalErrorReceiverProvider);
  }

  public static DefaultSaveFilterTask newInstance(String userId, FilterApi filterAPI,
      FilterRepository filterRepository, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSaveFilterTask(userId, filterAPI, filterRepository, globalErrorReceiver);
  }
}
