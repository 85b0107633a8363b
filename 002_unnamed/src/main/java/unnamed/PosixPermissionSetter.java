/*
 * Wraps Files.setPosixFilePermissions as a commons-io IOBiFunction that takes a Path and a
 * permission Set and returns the path. IOException passes through, and file systems without POSIX
 * attributes throw UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.apache.commons.io.function.IOBiFunction;

public final class PosixPermissionSetter implements IOBiFunction {
	@Override
	public final Object apply(Object path, Object permissions) throws IOException {
		return Files.setPosixFilePermissions((Path) path, (Set) permissions);
	}
}
