/*
 * Fills the syncTask, workManagerProvider and workManagerConfig fields of an already-constructed
 * SyncWorker instead of passing them to a constructor. injectMembers takes one value from each
 * stored provider and writes it into the worker through the static inject methods. Those methods
 * assign the fields directly, so the fields must be non-private and reachable from this package.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig;


public final class SyncWorker_MembersInjector implements MembersInjector<SyncWorker> {
  private final Provider<SyncTask> syncTaskProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<WorkManagerConfig> workManagerConfigProvider;

  public SyncWorker_MembersInjector(Provider<SyncTask> syncTaskProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    this.syncTaskProvider = syncTaskProvider;
    this.workManagerProvider = workManagerProvider;
    this.workManagerConfigProvider = workManagerConfigProvider;
  }

  public static MembersInjector<SyncWorker> create(Provider<SyncTask> syncTaskProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    return new SyncWorker_MembersInjector(syncTaskProvider, workManagerProvider, workManagerConfigProvider);
  }

  /**
   * Each static setter overwrites its field unconditionally, so calling it twice keeps the last
   * value, and it can be used on its own without any provider.
   */
  public static void injectSyncTask(SyncWorker instance, SyncTask syncTask) {
    instance.syncTask = syncTask;
  }

  public static void injectWorkManagerConfig(SyncWorker instance,
      WorkManagerConfig workManagerConfig) {
    instance.workManagerConfig = workManagerConfig;
  }

  public static void injectWorkManagerProvider(SyncWorker instance,
      WorkManagerProvider workManagerProvider) {
    instance.workManagerProvider = workManagerProvider;
  }

  /**
   * Sets the three fields in the order task, work-manager provider, config, resolving each
   * provider at that moment. An exception from a later provider therefore leaves the earlier
   * fields already set.
   */
  @Override
  public void injectMembers(SyncWorker instance) {
    injectSyncTask(instance, syncTaskProvider.get());
    injectWorkManagerProvider(instance, workManagerProvider.get());
    injectWorkManagerConfig(instance, workManagerConfigProvider.get());
  }
}
