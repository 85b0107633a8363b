package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts files whose name starts with "event".
 */
public final class EventFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
