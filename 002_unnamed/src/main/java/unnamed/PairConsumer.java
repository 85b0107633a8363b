/*
 * BiConsumer whose behaviour is chosen by kind, with first and second holding whatever that kind
 * needs. Kind 0 groups elements into a MultiValueMap. Any other kind passes the two stored maps, a
 * name and a BackgroundInitializer to MultiBackgroundInitializer.c.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.MultiBackgroundInitializer;

public final class PairConsumer implements BiConsumer<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function keyFunction = (Function) this.first;
                Function valuesFunction = (Function) this.second;
                // The key function picks the collection to fill, and the values function yields a
                // stream whose values are added to it in stream order through ConsumerAdapter.
                Collection collection = ((MultiValueMap) obj).get(keyFunction.apply(obj2));
                Stream stream = (Stream) valuesFunction.apply(obj2);
                // A collection must exist for the key; a null one throws here, after the values
                // stream has already been built.
                Objects.requireNonNull(collection);
                stream.forEachOrdered(new ConsumerAdapter(collection, 0));
                return;
            default:
                MultiBackgroundInitializer.c((HashMap) this.first, (HashMap) this.second, (String) obj, (BackgroundInitializer) obj2);
                return;
        }
    }
}
