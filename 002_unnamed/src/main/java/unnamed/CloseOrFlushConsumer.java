/*
 * An Apache Commons IO consumer whose action is fixed by kind: kind 0 deletes the given Path, and
 * any other kind flushes the given Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOConsumer;

public final class CloseOrFlushConsumer implements IOConsumer {
    public final int kind;

    public CloseOrFlushConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object input) throws IOException {
        // If the input's type does not match kind, the cast fails with ClassCastException before
        // any I/O happens.
        switch (kind) {
            case 0:
                var typedInput1 = (Path) input;
                Files.delete(typedInput1);
                return;
            default:
                var typedInput2 = (Writer) input;
                typedInput2.flush();
        }
    }
}
