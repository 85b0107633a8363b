/*
 * Joins two delegates into one object that serves both interfaces. accept hands both stored
 * consumers to the static IOBiConsumer.b. accept2 calls each callback in turn with the same
 * provider.
 */
package unnamed;

import org.apache.commons.io.function.IOBiConsumer;

public final class CompositeBiConsumer implements IOBiConsumer, ValueConsumer.Callback {

    /**
     * Stored as Object and cast on each call, so a pair built for one interface fails with
     * ClassCastException if used through the other.
     */
    public final Object first;
    public final Object second;

    @Override
    public void accept(Object t, Object u) {
        IOBiConsumer.b((IOBiConsumer) this.first, (IOBiConsumer) this.second, t, u);
    }

    public CompositeBiConsumer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept2(Provider3 provider3) {
        ValueConsumer.Callback callback = (ValueConsumer.Callback) this.first;
        ValueConsumer.Callback callback2 = (ValueConsumer.Callback) this.second;
        // Runs first, then second; an exception from first stops second from running.
        callback.accept2(provider3);
        callback2.accept2(provider3);
    }
}
