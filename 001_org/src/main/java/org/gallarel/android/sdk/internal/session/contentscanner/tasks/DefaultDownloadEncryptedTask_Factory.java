/*
 * Provides DefaultDownloadEncryptedTask, whose only dependency is the ContentScannerApiProvider.
 * The factory stores that provider and, on every get, fetches the current provider object and
 * builds a new task around it. Each task therefore sees whatever instance the provider returns at
 * that moment.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.contentscanner.ContentScannerApiProvider;


public final class DefaultDownloadEncryptedTask_Factory implements Factory<DefaultDownloadEncryptedTask> {
  private final Provider<ContentScannerApiProvider> contentScannerApiProvider;

  public DefaultDownloadEncryptedTask_Factory(
      Provider<ContentScannerApiProvider> contentScannerApiProvider) {
    this.contentScannerApiProvider = contentScannerApiProvider;
  }

  @Override
  public DefaultDownloadEncryptedTask get() {
    return newInstance(contentScannerApiProvider.get());
  }

  public static DefaultDownloadEncryptedTask_Factory create(
      Provider<ContentScannerApiProvider> contentScannerApiProvider) {
    // Builds a new factory on every call, since each one captures the provider it is given.
    return new DefaultDownloadEncryptedTask_Factory(contentScannerApiProvider);
  }

  public static DefaultDownloadEncryptedTask newInstance(
      ContentScannerApiProvider contentScannerApi) {
    return new DefaultDownloadEncryptedTask(contentScannerApi);
  }
}
