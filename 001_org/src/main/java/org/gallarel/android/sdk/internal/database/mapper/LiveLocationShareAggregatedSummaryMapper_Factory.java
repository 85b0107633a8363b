/*
 * Supplies LiveLocationShareAggregatedSummaryMapper, which takes no dependencies; create returns
 * one shared stateless factory, while each get still builds a new mapper.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;


public final class LiveLocationShareAggregatedSummaryMapper_Factory implements Factory<LiveLocationShareAggregatedSummaryMapper> {
    /**
     * Loaded only when getInstance first runs, so the shared factory is made lazily and, by JVM
     * class-initialization rules, exactly once even with concurrent callers.
     */
    public static final class InstanceHolder {
        private static final LiveLocationShareAggregatedSummaryMapper_Factory INSTANCE = new LiveLocationShareAggregatedSummaryMapper_Factory();

        private InstanceHolder() {
        }

        public static LiveLocationShareAggregatedSummaryMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public LiveLocationShareAggregatedSummaryMapper_Factory() {
    }

    public static LiveLocationShareAggregatedSummaryMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static LiveLocationShareAggregatedSummaryMapper newInstance() {
        return new LiveLocationShareAggregatedSummaryMapper();
    }

    @Override
    public LiveLocationShareAggregatedSummaryMapper get() {
        return newInstance();
    }
}
