/*
 * Fills the updateTrustWorkerDataRepository field of an UpdateTrustWorker that already exists.
 * injectMembers pulls a repository from the stored Provider and hands it to the static setter,
 * which a caller may also use directly with its own instance and repository.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateTrustWorker_MembersInjector implements MembersInjector<UpdateTrustWorker> {
  private final Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider;

  public UpdateTrustWorker_MembersInjector(
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider) {
    this.updateTrustWorkerDataRepositoryProvider = updateTrustWorkerDataRepositoryProvider;
  }

  public static MembersInjector<UpdateTrustWorker> create(
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider) {
    return new UpdateTrustWorker_MembersInjector(updateTrustWorkerDataRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateTrustWorker instance) {
    // The provider is queried once per injection, so workers injected one after another each get
    // whatever it returns at that time.
    injectUpdateTrustWorkerDataRepository(instance, updateTrustWorkerDataRepositoryProvider.get());
  }

  public static void injectUpdateTrustWorkerDataRepository(UpdateTrustWorker instance,
      UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository) {
    // This direct assignment needs the field to be visible to this package, so making it private
    // would break this line.
    instance.updateTrustWorkerDataRepository = updateTrustWorkerDataRepository;
  }
}
