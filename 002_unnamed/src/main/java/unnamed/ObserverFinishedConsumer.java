/*
 * IO consumer that tells each ObservableInputStream observer it receives that the stream has
 * finished; any other argument type fails the cast.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class ObserverFinishedConsumer implements IOConsumer {
    public final void accept(Object obj) throws IOException {
        ((ObservableInputStream.Observer) obj).finished();
    }
}
