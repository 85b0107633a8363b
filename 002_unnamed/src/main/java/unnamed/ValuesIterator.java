/*
 * Adapter over an iterator of Map.Entry items whose transform returns each entry's value. Any
 * other element type fails the cast.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends IteratorTransform {
    @Override
    public final Object transform(Object o) {
        return ((Map.Entry) o).getValue();
    }

    public ValuesIterator(Iterator it) {
        super(it);
    }
}
