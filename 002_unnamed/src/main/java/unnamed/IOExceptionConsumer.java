/*
 * IOConsumer whose action depends on kind: kind 0 passes a stored IOException and each received
 * observer to ObservableInputStream.b, and any other kind hands each received IOException to a
 * stored ProxyOutputStream's handleIOException.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.ProxyOutputStream;

public final class IOExceptionConsumer implements IOConsumer {
    public final int kind;
    public final Object target;

    public IOExceptionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws IOException {
        int kind = this.kind;
        Object target = this.target;
        // target and value swap roles between the branches: the exception is the stored target in
        // case 0 but the received value otherwise.
        switch (kind) {
            case 0:
                ObservableInputStream.b((IOException) target, (ObservableInputStream.Observer) value);
                return;
            default:
                ((ProxyOutputStream) target).handleIOException((IOException) value);
                return;
        }
    }
}
