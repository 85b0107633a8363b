/*
 * Binds RequestExecutor to the single DefaultRequestExecutor object.
 */
package org.gallarel.android.sdk.internal.network

object RequestModule {

    fun providesRequestExecutor(): RequestExecutor = DefaultRequestExecutor
}
