/*
 * IntFunction that forwards each requested length to VCardPropertyScribe.b and returns its result.
 */
package unnamed;

import ezvcard.io.scribe.VCardPropertyScribe;

import java.util.function.IntFunction;

public final class ScribeArrayFactory implements IntFunction {

    @Override
    public final Object apply(int length) {
        return VCardPropertyScribe.b(length);
    }
}
