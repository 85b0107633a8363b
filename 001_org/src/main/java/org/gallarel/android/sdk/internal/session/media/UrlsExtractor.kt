/*
 * Injectable class with a no-argument constructor that is handed to DefaultMediaService.
 */
package org.gallarel.android.sdk.internal.session.media

import javax.inject.Inject

class UrlsExtractor @Inject constructor() {
}
