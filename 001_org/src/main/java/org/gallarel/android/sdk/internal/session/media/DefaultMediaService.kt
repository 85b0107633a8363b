/*
 * Injectable class that takes the preview-URL tasks, the cache-clearing task and a UrlsExtractor
 * through its constructor and holds each as a private value.
 */
package org.gallarel.android.sdk.internal.session.media

import javax.inject.Inject
import javax.inject.Provider

class DefaultMediaService @Inject constructor(
        private val clearPreviewUrlCacheTask: ClearPreviewUrlCacheTask,
        private val getPreviewUrlTask: GetPreviewUrlTask,
        private val getRawPreviewUrlTask: GetRawPreviewUrlTask,
        private val urlsExtractor: UrlsExtractor,
) {
}
