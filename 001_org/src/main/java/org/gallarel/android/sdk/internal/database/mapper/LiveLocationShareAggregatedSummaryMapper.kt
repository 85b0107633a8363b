/*
 * Injectable class with no constructor arguments and no declared members.
 */
package org.gallarel.android.sdk.internal.database.mapper

import javax.inject.Inject

class LiveLocationShareAggregatedSummaryMapper @Inject constructor() {
}
