/*
 * Stateless IntFunction that returns XCardElement.j(i) for each int it receives.
 */
package unnamed;

import ezvcard.io.xml.XCardElement;

import java.util.function.IntFunction;

public final class XCardElementFactory implements IntFunction {
    @Override
    public final Object apply(int i) {
        return XCardElement.j(i);
    }
}
