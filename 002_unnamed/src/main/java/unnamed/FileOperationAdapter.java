/*
 * Adapts three Files calls to one IOBiFunction: operation 0 opens a filtered directory stream, 1
 * creates a directory with the given attributes, and any other value walks the file tree with the
 * given visitor.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

public final class FileOperationAdapter implements IOBiFunction {
    public final int operation;

    public FileOperationAdapter(int i) {
        this.operation = i;
    }

    @Override // org.apache.commons.io.function.IOBiFunction
    public final Object apply(Object obj, Object obj2) throws IOException {
        int i = this.operation;
        // A second argument of the wrong type for the chosen operation fails with
        // ClassCastException.
        Path path = (Path) obj;
        switch (i) {
            case 0:
                return Files.newDirectoryStream(path, (DirectoryStream.Filter) obj2);
            case 1:
                return Files.createDirectory(path, (FileAttribute[]) obj2);
            default:
                return Files.walkFileTree(path, (FileVisitor) obj2);
        }
    }
}
