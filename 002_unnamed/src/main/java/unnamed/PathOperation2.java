/*
 * Picks a file operation by its int: 0 reads all lines of the first path with the given charset,
 * and any other value returns whether both paths are the same file as a Boolean; IOExceptions pass
 * to the caller.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class PathOperation2 implements IOBiFunction {

    public final int operation;

    public PathOperation2(int operation) {
        this.operation = operation;
    }

    @Override
    public final Object apply(Object path1, Object path2) throws IOException {
        switch (operation) {
            case 0:
                return Files.readAllLines((Path) path1, (Charset) path2);
            default:
                return Files.isSameFile((Path) path1, (Path) path2);
        }
    }

}
