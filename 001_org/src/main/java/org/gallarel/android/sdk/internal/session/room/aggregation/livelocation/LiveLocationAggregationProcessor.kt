/*
 * Interface with no members, injected into EventRelationsAggregationProcessor.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.livelocation


interface LiveLocationAggregationProcessor
