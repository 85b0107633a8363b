/*
 * Accepts only file names that begin with ".ae", whatever directory they are in.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter implements FilenameFilter {
	@Override
	public final boolean accept(File dir, String name) {
		return name.startsWith(".ae");
	}
}
