/*
 * Computes an int from an object, using a rule chosen once by the mode passed to the constructor.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.commons.imaging.formats.tiff.TiffElement;
import org.apache.commons.imaging.formats.tiff.write.TiffImageWriterLossless;
import org.apache.commons.lang3.concurrent.BackgroundInitializer;

public final class IntExtractor implements ToIntFunction {
    public final int mode;

    public IntExtractor(int i) {
        this.mode = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object value) {
        // Mode 0 reads a BackgroundInitializer's task count, and mode 1 passes a TiffElement to
        // TiffImageWriterLossless.a. Any other mode, for example 2 or -1, parses a String as a
        // decimal int, and non-numeric text throws NumberFormatException.
        switch (mode) {
            case 0:
                BackgroundInitializer initializer = (BackgroundInitializer) value;
                return initializer.getTaskCount();
            case 1:
                TiffElement element = (TiffElement) value;
                return TiffImageWriterLossless.a(element);
            default:
                String valueToParse = (String) value;
                return Integer.parseInt(valueToParse);
        }
    }
}
