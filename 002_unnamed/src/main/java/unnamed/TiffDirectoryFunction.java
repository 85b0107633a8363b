/*
 * A ToIntFunction that casts its argument to TiffOutputDirectory and returns the int from the
 * static TiffOutputDirectory.b method.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.commons.imaging.formats.tiff.write.TiffOutputDirectory;

public final class TiffDirectoryFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object object) {
        return TiffOutputDirectory.b((TiffOutputDirectory)object);
    }
}
