/*
 * Tests its input with one of two static helpers chosen by kind. Kind 0 passes the held
 * IOPredicate and the input to IOStream.o; any other kind passes the held XCardElement and the
 * input, cast to a DOM Element, to XCardElement.h.
 */
package unnamed;

import ezvcard.io.xml.XCardElement;

import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;
import org.w3c.dom.Element;

/**
 * Tests predicates, dispatching on {@code kind}.
 */
public final class ElementPredicate implements Predicate {

    public final int kind;

    public final Object predicate;

    public ElementPredicate(final Object predicate, int kind) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public boolean test(final Object t) {
        return switch (kind) {
            case 0 -> IOStream.o((IOPredicate) predicate, t);
            default -> XCardElement.h((XCardElement) predicate, (Element) t);
        };
    }
}
