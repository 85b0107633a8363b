/*
 * Casts the input to Boolean and the output to BooleanConsumer, then passes the value to that
 * consumer's accept method.
 */
package unnamed;

import java.io.IOException;

public final class BooleanConsumerAdapter implements ProtoDeserializer {
    @Override // unnamed.ProtoDeserializer
    public final void write(Object input, Object output) throws IOException {
        Boolean value = (Boolean) input;
        BooleanConsumer booleanConsumer = (BooleanConsumer) output;
        booleanConsumer.accept(value);
    }
}
