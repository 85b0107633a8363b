/*
 * Builds TimelineEventMapper from a ReadReceiptsSummaryMapper fetched through its provider each
 * time get is called.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class TimelineEventMapper_Factory implements Factory<TimelineEventMapper> {
    /**
     * Held as a provider, so no ReadReceiptsSummaryMapper is needed until the first get. Each get
     * may receive a different one, depending on that provider's binding.
     */
    private final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

    public TimelineEventMapper_Factory(
            Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider) {
        this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
    }

    public static TimelineEventMapper_Factory create(
            Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider) {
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
