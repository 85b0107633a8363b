/*
 * Injectable class with an empty constructor, injected into EventRelationsAggregationProcessor.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.utd

import javax.inject.Inject

class EncryptedReferenceAggregationProcessor @Inject constructor() {
}
