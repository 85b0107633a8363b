/*
 * A FilenameFilter whose answer depends only on the name argument and never on the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/* Accept all files */
public final class AllFilesFilter implements FilenameFilter {

    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith("");
    }
}
