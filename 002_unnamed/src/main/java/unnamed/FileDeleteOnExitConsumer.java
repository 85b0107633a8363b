/*
 * IOConsumer that schedules the given File for deletion when the JVM exits, using
 * FileUtils.forceDeleteOnExit. An argument that is not a File fails the cast.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOConsumer;

public final class FileDeleteOnExitConsumer implements IOConsumer {
   @Override
   public final void accept(Object file) throws IOException {
      FileUtils.forceDeleteOnExit((File)file);
   }
}
