/*
 * Builds HomeServerPinger objects for Dagger from a TaskExecutor and a CapabilitiesAPI. Each is
 * pulled from its provider when get() runs.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;


public final class HomeServerPinger_Factory implements Factory<HomeServerPinger> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  public HomeServerPinger_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<CapabilitiesAPI> capabilitiesAPIProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
  }

  @Override
  public HomeServerPinger get() {
    // Each call constructs a new pinger, asking the two providers in constructor order. Whether
    // the executor or the API object is shared across pingers depends on their own bindings, not
    // on this factory.
    return newInstance(taskExecutorProvider.get(), capabilitiesAPIProvider.get());
  }

  public static HomeServerPinger_Factory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<CapabilitiesAPI> capabilitiesAPIProvider) {
    return new HomeServerPinger_Factory(taskExecutorProvider, capabilitiesAPIProvider);
  }

  public static HomeServerPinger newInstance(TaskExecutor taskExecutor,
      CapabilitiesAPI capabilitiesAPI) {
    return new HomeServerPinger(taskExecutor, capabilitiesAPI);
  }
}
