/*
 * IOConsumer that tells an ObservableInputStream observer its stream was closed, and lets any
 * IOException from that call propagate.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class ObserverClosedConsumer implements IOConsumer {
    @Override
    public final void accept(Object obj) throws IOException {
        ((ObservableInputStream.Observer)obj).closed();
    }
}
