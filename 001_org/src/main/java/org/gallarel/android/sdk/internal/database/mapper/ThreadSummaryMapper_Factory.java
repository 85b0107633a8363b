/*
 * Supplies ThreadSummaryMapper, which needs no dependencies; create returns one shared stateless
 * factory from the nested holder, and each get builds a new mapper.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;


public final class ThreadSummaryMapper_Factory implements Factory<ThreadSummaryMapper> {
    /**
     * Defers creating the shared factory until getInstance first runs, and the JVM ensures this
     * happens once.
     */
    public static final class InstanceHolder {
        private static final ThreadSummaryMapper_Factory INSTANCE = new ThreadSummaryMapper_Factory();

        private InstanceHolder() {
        }

        public static ThreadSummaryMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public ThreadSummaryMapper_Factory() {
    }

    public static ThreadSummaryMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ThreadSummaryMapper newInstance() {
        return new ThreadSummaryMapper();
    }

    @Override
    public ThreadSummaryMapper get() {
        return newInstance();
    }
}
