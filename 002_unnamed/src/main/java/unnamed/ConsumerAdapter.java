package unnamed;

import java.util.Collection;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOStream;

/**
 * Consumer that either adds to a collection or hands the value to an {@link IOConsumer}, chosen by {@code kind}.
 */
public final class ConsumerAdapter implements Consumer {

    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object obj, int i) { this.kind = i; this.target = obj; }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            default:
                IOStream.Z0((IOConsumer) this.target, obj);
                return;
            case 0:
                ((Collection) this.target).add(obj);
        }
    }
}
