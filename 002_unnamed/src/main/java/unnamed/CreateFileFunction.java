/*
 * Adapts Files.createFile to the two-argument IOBiFunction shape used by commons-io.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

public final class CreateFileFunction implements IOBiFunction {
    @Override // org.apache.commons.io.function.IOBiFunction
    public final Object apply(Object path, Object fileAttributes) throws IOException {
        // Both arguments are cast without checks. Files.createFile throws
        // FileAlreadyExistsException when the path already exists.
        return Files.createFile((Path) path, (FileAttribute[]) fileAttributes);
    }
}
