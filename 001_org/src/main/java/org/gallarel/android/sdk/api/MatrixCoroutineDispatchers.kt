/*
 * Groups the coroutine dispatchers the SDK uses, one for each kind of work, into a single value
 * that can be passed around.
 */
package org.gallarel.android.sdk.api

import kotlinx.coroutines.CoroutineDispatcher

data class MatrixCoroutineDispatchers(
        val io: CoroutineDispatcher,
        val computation: CoroutineDispatcher,
        val main: CoroutineDispatcher,
        val crypto: CoroutineDispatcher,
        val dmVerif: CoroutineDispatcher
)
