/*
 * Takes a Normalizer by injection and declares no members of its own.
 */
package org.gallarel.android.sdk.internal.query

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.util.Normalizer

class QueryStringValueProcessor @Inject constructor(
        private val normalizer: Normalizer,
) {
}
