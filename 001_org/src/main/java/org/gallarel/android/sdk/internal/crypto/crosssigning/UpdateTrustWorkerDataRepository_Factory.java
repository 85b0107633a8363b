/*
 * Builds UpdateTrustWorkerDataRepository objects for Dagger from a File obtained through a
 * Provider. The factory keeps the Provider rather than the File, and get resolves it before
 * passing the result to newInstance.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateTrustWorkerDataRepository_Factory implements Factory<UpdateTrustWorkerDataRepository> {
  private final Provider<File> parentDirProvider;

  public UpdateTrustWorkerDataRepository_Factory(Provider<File> parentDirProvider) {
    this.parentDirProvider = parentDirProvider;
  }

  @Override
  public UpdateTrustWorkerDataRepository get() {
    // The provider is asked again on each call, so each repository gets whatever directory the
    // provider returns at that moment.
    return newInstance(parentDirProvider.get());
  }

  public static UpdateTrustWorkerDataRepository_Factory create(Provider<File> parentDirProvider) {
    return new UpdateTrustWorkerDataRepository_Factory(parentDirProvider);
  }

  public static UpdateTrustWorkerDataRepository newInstance(File parentDir) {
    return new UpdateTrustWorkerDataRepository(parentDir);
  }
}
