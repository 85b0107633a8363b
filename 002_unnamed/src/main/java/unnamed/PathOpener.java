/*
 * Runs a filesystem operation chosen by kind. Kind 0 creates the directory chain with the given
 * file attributes; any other kind opens an input stream with the given options. The second
 * argument must be the matching array type, and IOException from Files propagates to the caller.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

public final class PathOpener implements IOBiFunction {
    public final int kind;

    public PathOpener(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj, Object args) throws IOException {
        int i = this.kind;
        Path path = (Path) obj;
        switch (i) {
            case 0:
                return Files.createDirectories(path, (FileAttribute<?>[]) args);
            default:
                return Files.newInputStream(path, (OpenOption[]) args);
        }
    }
}
