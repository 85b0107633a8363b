/*
 * Builds DefaultPushersService for Dagger from ten providers. They cover work scheduling
 * (WorkManagerProvider, WorkManagerConfig, TaskExecutor), storage (Monarchy), a session id string,
 * and the pusher tasks for getting, adding, toggling and removing pushers and for gateway notify.
 * create stores the providers, get resolves all ten on each call, and newInstance passes them to
 * the service constructor in one fixed order.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayNotifyTask;
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig;
import org.gallarel.android.sdk.internal.task.TaskExecutor;


public final class DefaultPushersService_Factory implements Factory<DefaultPushersService> {
  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<Monarchy> monarchyProvider;

  /**
   * This is the only String dependency, so it is the one argument that type checking cannot tell
   * apart from another String. Its value comes from whichever String binding the component
   * supplies.
   */
  private final Provider<String> sessionIdProvider;

  /**
   * Named getPusherTaskProvider but typed GetPushersTask; the name is kept through create and
   * newInstance.
   */
  private final Provider<GetPushersTask> getPusherTaskProvider;

  private final Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider;

  private final Provider<AddPusherTask> addPusherTaskProvider;

  private final Provider<TogglePusherTask> togglePusherTaskProvider;

  private final Provider<RemovePusherTask> removePusherTaskProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<WorkManagerConfig> workManagerConfigProvider;

  public DefaultPushersService_Factory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<Monarchy> monarchyProvider, Provider<String> sessionIdProvider,
      Provider<GetPushersTask> getPusherTaskProvider,
      Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider,
      Provider<AddPusherTask> addPusherTaskProvider,
      Provider<TogglePusherTask> togglePusherTaskProvider,
      Provider<RemovePusherTask> removePusherTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    this.workManagerProvider = workManagerProvider;
    this.monarchyProvider = monarchyProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.getPusherTaskProvider = getPusherTaskProvider;
    this.pushGatewayNotifyTaskProvider = pushGatewayNotifyTaskProvider;
    this.addPusherTaskProvider = addPusherTaskProvider;
    this.togglePusherTaskProvider = togglePusherTaskProvider;
    this.removePusherTaskProvider = removePusherTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.workManagerConfigProvider = workManagerConfigProvider;
  }

  @Override
  public DefaultPushersService get() {
    // The ten providers are queried left to right in constructor order, and a new service is built
    // each time. Any provider that builds its object eagerly, such as a task factory, runs during
    // this call.
    return newInstance(workManagerProvider.get(), monarchyProvider.get(), sessionIdProvider.get(), getPusherTaskProvider.get(), pushGatewayNotifyTaskProvider.get(), addPusherTaskProvider.get(), togglePusherTaskProvider.get(), removePusherTaskProvider.get(), taskExecutorProvider.get(), workManagerConfigProvider.get());
  }

  public static DefaultPushersService_Factory create(Provider<WorkManagerProvider> workManagerProvider,
      Provider<Monarchy> monarchyProvider, Provider<String> sessionIdProvider,
      Provider<GetPushersTask> getPusherTaskProvider,
      Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider,
      Provider<AddPusherTask> addPusherTaskProvider,
      Provider<TogglePusherTask> togglePusherTaskProvider,
      Provider<RemovePusherTask> removePusherTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    // Argument order here must match the constructor above, and the types keep every slot distinct
    // except sessionId.
    return new DefaultPushersService_Factory(workManagerProvider, monarchyProvider, sessionIdProvider, getPusherTaskProvider, pushGatewayNotifyTaskProvider, addPusherTaskProvider, togglePusherTaskProvider, removePusherTaskProvider, taskExecutorProvider, workManagerConfigProvider);
  }

  public static DefaultPushersService newInstance(WorkManagerProvider workManagerProvider,
      Monarchy monarchy, String sessionId, GetPushersTask getPusherTask,
      PushGatewayNotifyTask pushGatewayNotifyTask, AddPusherTask addPusherTask,
      TogglePusherTask togglePusherTask, RemovePusherTask removePusherTask,
      TaskExecutor taskExecutor, WorkManagerConfig workManagerConfig) {
    // Position decides where each value goes. Adding a dependency means extending the field list,
    // both constructors, create and this call in the same order.
    return new DefaultPushersService(workManagerProvider, monarchy, sessionId, getPusherTask, pushGatewayNotifyTask, addPusherTask, togglePusherTask, removePusherTask, taskExecutor, workManagerConfig);
  }
}
