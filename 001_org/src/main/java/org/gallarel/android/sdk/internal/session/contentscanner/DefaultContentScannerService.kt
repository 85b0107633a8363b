/*
 * Implements ContentScannerService as an injectable class whose constructor gathers a Retrofit
 * factory, a lazily created OkHttpClient, the scanner API provider, the result store, the public
 * key, encrypted scan and media scan tasks, a task executor and a clock. The body declares no
 * members beyond these private fields.
 */
package org.gallarel.android.sdk.internal.session.contentscanner

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.contentscanner.data.ContentScannerStore
import org.gallarel.android.sdk.internal.session.contentscanner.tasks.GetServerPublicKeyTask
import org.gallarel.android.sdk.internal.session.contentscanner.tasks.ScanEncryptedTask
import org.gallarel.android.sdk.internal.session.contentscanner.tasks.ScanMediaTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.time.Clock

class DefaultContentScannerService @Inject constructor(
        private val retrofitFactory: RetrofitFactory,
        private val okHttpClient: Lazy<OkHttpClient>,
        private val contentScannerApi: ContentScannerApiProvider,
        private val contentScannerStore: ContentScannerStore,
        private val getServerPublicKeyTask: GetServerPublicKeyTask,
        private val scanEncryptedTask: ScanEncryptedTask,
        private val scanMediaTask: ScanMediaTask,
        private val taskExecutor: TaskExecutor,
        private val clock: Clock,
) : ContentScannerService {
}
