/*
 * Dagger factory for DefaultSaveFilterTask, which combines a user ID string, a FilterApi, a
 * FilterRepository and a GlobalErrorReceiver. The constructor stores the providers, and each get()
 * resolves them and forwards them in order through newInstance to the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultSaveFilterTask_Factory implements Factory<DefaultSaveFilterTask> {
  /**
   * A bare Provider<String> does not say which string it yields; its role as the user ID comes
   * only from how the graph wires it.
   */
  private final Provider<String> userIdProvider;

  private final Provider<FilterApi> filterAPIProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSaveFilterTask_Factory(Provider<String> userIdProvider,
      Provider<FilterApi> filterAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.filterAPIProvider = filterAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSaveFilterTask get() {
    // userId is read from its provider on every get(), so each task gets whatever string the
    // provider returns at the moment it is built.
    return newInstance(userIdProvider.get(), filterAPIProvider.get(), filterRepositoryProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSaveFilterTask_Factory create(Provider<String> userIdProvider,
      Provider<FilterApi> filterAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSaveFilterTask_Factory(userIdProvider, filterAPIProvider, filterRepositoryProvider, globalErrorReceiverProvider);
  }

  public static DefaultSaveFilterTask newInstance(String userId, FilterApi filterAPI,
      FilterRepository filterRepository, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSaveFilterTask(userId, filterAPI, filterRepository, globalErrorReceiver);
  }
}
