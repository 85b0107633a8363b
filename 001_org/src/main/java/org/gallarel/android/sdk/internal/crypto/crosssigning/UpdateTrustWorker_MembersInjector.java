package org.gallarel.android.sdk.internal.crypto.crosssigning;

import dagger.MembersInjector;
import unnamed.Provider2;

/**
 * Fills fields on an UpdateTrustWorker that already exists instead of constructing one.
 */
public final class UpdateTrustWorker_MembersInjector implements MembersInjector<UpdateTrustWorker> {
  private final Provider2<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider;

  public UpdateTrustWorker_MembersInjector(
      Provider2<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider) {
    this.updateTrustWorkerDataRepositoryProvider = updateTrustWorkerDataRepositoryProvider;
  }

  public static MembersInjector<UpdateTrustWorker> create(
      Provider2<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider) {
    return new UpdateTrustWorker_MembersInjector(updateTrustWorkerDataRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateTrustWorker instance) {
    injectUpdateTrustWorkerDataRepository(instance, updateTrustWorkerDataRepositoryProvider.get());
  }

  public static void injectUpdateTrustWorkerDataRepository(UpdateTrustWorker instance,
      UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository) {
    // Assigns the field directly, so it must stay non-private and reachable from this package.
    // Each injectMembers call overwrites it with a newly provided repository.
    instance.updateTrustWorkerDataRepository = updateTrustWorkerDataRepository;
  }
}
