/*
 * Casts its two arguments to Integer and IOException and passes them on to IOStream.Q.
 */
package unnamed;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOStream;

public final class IoStreamCombiner implements BiFunction {
    @Override
    public final Object apply(Object index, Object exception) {
        return IOStream.Q((Integer) index, (IOException) exception);
    }
}
