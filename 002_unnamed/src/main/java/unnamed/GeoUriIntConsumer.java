/*
 * Stateless IntConsumer that passes each int to GeoUri.a, so one instance can be shared.
 */
package unnamed;

import ezvcard.util.GeoUri;

import java.util.function.IntConsumer;

public final class GeoUriIntConsumer implements IntConsumer {
    public GeoUriIntConsumer() {
    }

    @Override
    public final void accept(int value) {
        GeoUri.a(value);
    }
}
