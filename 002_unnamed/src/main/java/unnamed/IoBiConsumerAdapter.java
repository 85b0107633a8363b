/*
 * Lets an IOBiConsumer be used where a plain BiConsumer is required. Kind 0 sends each call
 * through a static helper on IOBiConsumer, and any other kind through one on IOStream. Both
 * helpers receive the wrapped consumer and both arguments.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOStream;

public final class IoBiConsumerAdapter implements BiConsumer {
    public final int kind;
    public final IOBiConsumer consumer;

    public IoBiConsumerAdapter(IOBiConsumer iOBiConsumer, int i) {
        this.kind = i;
        this.consumer = iOBiConsumer;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IOBiConsumer.a(this.consumer, obj, obj2);
                break;
            default:
                IOStream.P(this.consumer, obj, obj2);
                break;
        }
    }
}
