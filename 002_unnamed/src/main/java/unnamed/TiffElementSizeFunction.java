/*
 * ToLongFunction that casts its input to TiffElement and returns the long given by TiffElement.a.
 */
package unnamed;

import java.util.function.ToLongFunction;

import org.apache.commons.imaging.formats.tiff.TiffElement;

public final class TiffElementSizeFunction implements ToLongFunction {

    @Override
    public final long applyAsLong(Object obj) {
        return TiffElement.a((TiffElement) obj);
    }
}
