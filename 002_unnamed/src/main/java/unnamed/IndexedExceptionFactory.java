/*
 * Turns an Integer index and an IOException into an IOIndexedException; a null index fails with
 * NullPointerException on unboxing.
 */
package unnamed;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.IOIndexedException;

public final class IndexedExceptionFactory implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        int index = ((Integer) obj).intValue();
        return new IOIndexedException(index, (IOException) obj2);
    }
}
