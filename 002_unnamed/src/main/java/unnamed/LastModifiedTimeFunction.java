/*
 * IO bi-function that returns a path's last-modified time through Files.getLastModifiedTime,
 * passing the link options through unchanged; I/O failures propagate as IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class LastModifiedTimeFunction implements IOBiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) throws IOException {
        return Files.getLastModifiedTime((Path) obj, (LinkOption[]) obj2);
    }
}
