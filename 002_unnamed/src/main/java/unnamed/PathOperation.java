/*
 * Two-argument file operation chosen by an index. Index 0 creates a hard link at the first path
 * that points to the existing file given as the second argument. Any other index walks the tree
 * under the path using the given visit options.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.apache.commons.io.function.IOBiFunction;

public final class PathOperation implements IOBiFunction {
    public final int operation;

    public PathOperation(int operation) {
        this.operation = operation;
    }

    @Override
    public final Object apply(Object p, Object o) throws IOException {

        int operation = this.operation;
        Path path = (Path) p;
        switch (operation) {
            case 0:
            {
                Path existing = (Path) o;
                return Files.createLink(path, existing);
            }
            default:
            {
                FileVisitOption[] options = (FileVisitOption[]) o;
                // The returned stream is filled lazily and keeps directories open until the caller
                // closes it.
                Stream<Path> walk = Files.walk(path, options);
                return walk;
            }
        }
    }
}
