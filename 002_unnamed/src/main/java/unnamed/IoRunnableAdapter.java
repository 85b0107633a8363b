/*
 * Runs one of three IO actions on target, chosen by kind: 0 calls UncheckedBufferedReader.i, 1
 * calls UncheckedFilterReader.b, and any other value calls remove on an IOIterator. target must
 * have the type its kind expects, or run throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterReader;

public final class IoRunnableAdapter implements IORunnable {
    public final int kind;
    public final Object target;

    public IoRunnableAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() throws IOException {
        switch (this.kind) {
            case 0:
                UncheckedBufferedReader.i((UncheckedBufferedReader) target);
                break;
            case 1:
                UncheckedFilterReader.b((UncheckedFilterReader) target);
                break;
            default:
                ((IOIterator) target).remove();
        }
    }
}
