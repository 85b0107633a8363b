package org.gallarel.android.sdk.internal.database.mapper

import javax.inject.Inject
import javax.inject.Provider

class TimelineEventMapper @Inject constructor(
        private val readReceiptsSummaryMapper: ReadReceiptsSummaryMapper,
) {
}
