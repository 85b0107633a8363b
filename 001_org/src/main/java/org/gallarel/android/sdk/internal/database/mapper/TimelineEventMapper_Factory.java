package org.gallarel.android.sdk.internal.database.mapper;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * TimelineEventMapper depends only on ReadReceiptsSummaryMapper, which is taken from its provider
 * on each get rather than held directly.
 */
public final class TimelineEventMapper_Factory implements Factory {
    private final Provider2<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

    public TimelineEventMapper_Factory(
            Provider2<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider) {
        this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
    }

    public static TimelineEventMapper_Factory create(
            Provider2<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider) {
        return new TimelineEventMapper_Factory(readReceiptsSummaryMapperProvider);
    }

    public static TimelineEventMapper newInstance(
            ReadReceiptsSummaryMapper readReceiptsSummaryMapper) {
        return new TimelineEventMapper(readReceiptsSummaryMapper);
    }

    @Override
    public TimelineEventMapper get() {
        return newInstance(readReceiptsSummaryMapperProvider.get());
    }
}
