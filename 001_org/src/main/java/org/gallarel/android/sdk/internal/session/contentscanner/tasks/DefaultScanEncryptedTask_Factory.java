/*
 * Builds DefaultScanEncryptedTask from the scanner API holder and the content scanner store. Both
 * providers are kept from construction and read on each get, API holder first and then store, then
 * passed to newInstance, which forwards them to the task constructor. Each get therefore returns a
 * new task, and tasks share the API holder and store only if the providers return shared objects.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.contentscanner.ContentScannerApiProvider;
import org.gallarel.android.sdk.internal.session.contentscanner.data.ContentScannerStore;


public final class DefaultScanEncryptedTask_Factory implements Factory<DefaultScanEncryptedTask> {
  private final Provider<ContentScannerApiProvider> contentScannerApiProvider;

  private final Provider<ContentScannerStore> contentScannerStoreProvider;

  public DefaultScanEncryptedTask_Factory(
      Provider<ContentScannerApiProvider> contentScannerApiProvider,
      Provider<ContentScannerStore> contentScannerStoreProvider) {
    this.contentScannerApiProvider = contentScannerApiProvider;
    this.contentScannerStoreProvider = contentScannerStoreProvider;
  }

  @Override
  public DefaultScanEncryptedTask get() {
    // Both dependencies are resolved on every call, so no task built here is reused by a later
    // get.
    return newInstance(contentScannerApiProvider.get(), contentScannerStoreProvider.get());
  }

  public static DefaultScanEncryptedTask_Factory create(
      Provider<ContentScannerApiProvider> contentScannerApiProvider,
      Provider<ContentScannerStore> contentScannerStoreProvider) {
    return new DefaultScanEncryptedTask_Factory(contentScannerApiProvider, contentScannerStoreProvider);
  }

  public static DefaultScanEncryptedTask newInstance(ContentScannerApiProvider contentScannerApi,
      ContentScannerStore contentScannerStore) {
    return new DefaultScanEncryptedTask(contentScannerApi, contentScannerStore);
  }
}
