package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A source of values that can be collected. */
public interface Collectable<out T> {

    /** Collects the values of this source into [collector]. */
    public suspend fun collect(collector: FlowCollector<@UnsafeVariance T>)
}
