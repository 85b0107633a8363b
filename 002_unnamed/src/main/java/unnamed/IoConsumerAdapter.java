/*
 * IOConsumer whose accept passes each value straight on to IOConsumer.a.
 */
package unnamed;

import org.apache.commons.io.function.IOConsumer;

public final class IoConsumerAdapter implements IOConsumer {
    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object t) {
        IOConsumer.a(t);
    }
}
