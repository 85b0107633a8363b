/*
 * OkHttp interceptor that also carries a mutable session id, which SessionModule sets before
 * adding it.
 */
package org.gallarel.android.sdk.internal.session

import okhttp3.Interceptor

interface TestInterceptor : Interceptor {
    var sessionId: String?
}
