/*
 * Wires together everything DefaultContentScannerService needs: a Retrofit factory, an HTTP
 * client, the scanner API holder, the store, three scan and key tasks, a task executor and a
 * clock. The factory keeps nine providers. The get method resolves eight of them at once and wraps
 * the OkHttpClient provider in a lazy handle, then passes all nine to newInstance, which calls the
 * service constructor in the same parameter order.
 */
package org.gallarel.android.sdk.internal.session.contentscanner;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.contentscanner.data.ContentScannerStore;
import org.gallarel.android.sdk.internal.session.contentscanner.tasks.GetServerPublicKeyTask;
import org.gallarel.android.sdk.internal.session.contentscanner.tasks.ScanEncryptedTask;
import org.gallarel.android.sdk.internal.session.contentscanner.tasks.ScanMediaTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class DefaultContentScannerService_Factory implements Factory<DefaultContentScannerService> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ContentScannerApiProvider> contentScannerApiProvider;

  private final Provider<ContentScannerStore> contentScannerStoreProvider;

  private final Provider<GetServerPublicKeyTask> getServerPublicKeyTaskProvider;

  private final Provider<ScanEncryptedTask> scanEncryptedTaskProvider;

  private final Provider<ScanMediaTask> scanMediaTaskProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The parameter order must match create and the get call. The providers are stored unchanged and
   * are not read until get runs.
   */
  public DefaultContentScannerService_Factory(Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ContentScannerApiProvider> contentScannerApiProvider,
      Provider<ContentScannerStore> contentScannerStoreProvider,
      Provider<GetServerPublicKeyTask> getServerPublicKeyTaskProvider,
      Provider<ScanEncryptedTask> scanEncryptedTaskProvider,
      Provider<ScanMediaTask> scanMediaTaskProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Clock> clockProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contentScannerApiProvider = contentScannerApiProvider;
    this.contentScannerStoreProvider = contentScannerStoreProvider;
    this.getServerPublicKeyTaskProvider = getServerPublicKeyTaskProvider;
    this.scanEncryptedTaskProvider = scanEncryptedTaskProvider;
    this.scanMediaTaskProvider = scanMediaTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultContentScannerService get() {
    // DoubleCheck.lazy defers fetching the OkHttpClient until the service first calls get on the
    // Lazy, then memoizes it, so later calls return the same client. Every other dependency is
    // resolved now, once for each service instance built.
    return newInstance(retrofitFactoryProvider.get(), DoubleCheck.lazy(okHttpClientProvider), contentScannerApiProvider.get(), contentScannerStoreProvider.get(), getServerPublicKeyTaskProvider.get(), scanEncryptedTaskProvider.get(), scanMediaTaskProvider.get(), taskExecutorProvider.get(), clockProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the factories without dependencies, because each
   * factory must hold the particular providers passed in.
   */
  public static DefaultContentScannerService_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ContentScannerApiProvider> contentScannerApiProvider,
      Provider<ContentScannerStore> contentScannerStoreProvider,
      Provider<GetServerPublicKeyTask> getServerPublicKeyTaskProvider,
      Provider<ScanEncryptedTask> scanEncryptedTaskProvider,
      Provider<ScanMediaTask> scanMediaTaskProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Clock> clockProvider) {
    return new DefaultContentScannerService_Factory(retrofitFactoryProvider, okHttpClientProvider, contentScannerApiProvider, contentScannerStoreProvider, getServerPublicKeyTaskProvider, scanEncryptedTaskProvider, scanMediaTaskProvider, taskExecutorProvider, clockProvider);
  }

  /**
   * Static, so a caller can build the service from values it has already resolved, without a
   * factory instance. The okHttpClient argument stays a Lazy, so an eagerly created client must be
   * wrapped first.
   */
  public static DefaultContentScannerService newInstance(RetrofitFactory retrofitFactory,
      Lazy<OkHttpClient> okHttpClient, ContentScannerApiProvider contentScannerApi,
      ContentScannerStore contentScannerStore, GetServerPublicKeyTask getServerPublicKeyTask,
      ScanEncryptedTask scanEncryptedTask, ScanMediaTask scanMediaTask, TaskExecutor taskExecutor,
      Clock clock) {
    return new DefaultContentScannerService(retrofitFactory, okHttpClient, contentScannerApi, contentScannerStore, getServerPublicKeyTask, scanEncryptedTask, scanMediaTask, taskExecutor, clock);
  }
}
