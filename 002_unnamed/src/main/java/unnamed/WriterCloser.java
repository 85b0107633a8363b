/*
 * An `IOConsumer` that closes the given `Writer` and lets any `IOException` through; a
 * non-`Writer` argument throws `ClassCastException`.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;

public final class WriterCloser implements IOConsumer
{
    @Override
    public final void accept(final Object o) throws IOException {
        ((Writer)o).close();
    }
}
