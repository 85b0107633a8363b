/*
 * Wraps a GetTurnServerTask received by injection; it declares no methods.
 */
package org.gallarel.android.sdk.internal.session.call

import javax.inject.Inject
import javax.inject.Provider

class TurnServerDataSource @Inject constructor(
        private val turnServerTask: GetTurnServerTask,
) {
}
