package org.gallarel.android.sdk.internal.session

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.util.time.Clock

class DefaultFileService @Inject constructor(
        private val context: Context,
        private val sessionCacheDirectory: File,
        private val contentUrlResolver: ContentUrlResolver,
        private val unauthenticatedOkHttpClient: OkHttpClient,
        private val dispatchers: MatrixCoroutineDispatchers,
        private val clock: Clock,
        private val accessTokenProvider: AccessTokenProvider,
) {
}
