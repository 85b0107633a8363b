/*
 * Supplies the test-time bindings: no TestInterceptor (null) and a new
 * DefaultBackgroundDetectionObserver built on each call.
 */
package org.gallarel.android.sdk.internal.di

import org.gallarel.android.sdk.internal.session.TestInterceptor
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import org.gallarel.android.sdk.internal.util.DefaultBackgroundDetectionObserver

object NoOpTestModule {

    @JvmStatic
    fun providesTestInterceptor(): TestInterceptor? = null

    @JvmStatic
    fun providesBackgroundDetectionObserver(): BackgroundDetectionObserver = DefaultBackgroundDetectionObserver()
}
