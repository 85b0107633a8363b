/*
 * Builds DefaultScanMediaTask with the same two dependencies as the encrypted scan task: the
 * scanner API holder and the store. On each call, get reads both providers and newInstance passes
 * them unchanged to the constructor, so every call produces a separate task object while the
 * dependencies come from whatever the providers supply.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.contentscanner.ContentScannerApiProvider;
import org.gallarel.android.sdk.internal.session.contentscanner.data.ContentScannerStore;


public final class DefaultScanMediaTask_Factory implements Factory<DefaultScanMediaTask> {
  private final Provider<ContentScannerApiProvider> contentScannerApiProvider;

  private final Provider<ContentScannerStore> contentScannerStoreProvider;

  public DefaultScanMediaTask_Factory(
      Provider<ContentScannerApiProvider> contentScannerApiProvider,
      Provider<ContentScannerStore> contentScannerStoreProvider) {
    this.contentScannerApiProvider = contentScannerApiProvider;
    this.contentScannerStoreProvider = contentScannerStoreProvider;
  }

  @Override
  public DefaultScanMediaTask get() {
    return newInstance(contentScannerApiProvider.get(), contentScannerStoreProvider.get());
  }

  public static DefaultScanMediaTask_Factory create(
      Provider<ContentScannerApiProvider> contentScannerApiProvider,
      Provider<ContentScannerStore> contentScannerStoreProvider) {
    return new DefaultScanMediaTask_Factory(contentScannerApiProvider, contentScannerStoreProvider);
  }

  /**
   * Static path for code that already holds the API holder and store and skips the providers; it
   * does no null checks on either argument.
   */
  public static DefaultScanMediaTask newInstance(ContentScannerApiProvider contentScannerApi,
      ContentScannerStore contentScannerStore) {
    return new DefaultScanMediaTask(contentScannerApi, contentScannerStore);
  }
}
