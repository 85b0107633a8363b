/*
 * Adapts Files.newByteChannel to IOBiFunction; the arguments must be a Path and an OpenOption
 * array, and an IOException from opening propagates.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class NewByteChannelFunction implements IOBiFunction {
    @Override
    public final Object apply(Object path, Object options) throws IOException {
        return Files.newByteChannel((Path) path, (OpenOption[]) options);
    }
}
