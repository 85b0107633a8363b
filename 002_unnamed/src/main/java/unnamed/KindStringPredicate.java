/*
 * A predicate bound to a string, where kind picks the test: kind 0 checks a FileSystemProvider
 * through FileSystemProviders.a, and any other kind checks a DOM Element through XCardElement.e,
 * both using the stored string.
 */
package unnamed;

import ezvcard.io.xml.XCardElement;

import java.nio.file.spi.FileSystemProvider;
import java.util.function.Predicate;

import org.apache.commons.io.file.spi.FileSystemProviders;
import org.w3c.dom.Element;

public final class KindStringPredicate implements Predicate {
    public final int kind;
    public final String inputString;

    /**
     * The string comes first and kind second, the reverse of the field order.
     */
    public KindStringPredicate(String inputString, int kind) {
        this.kind = kind;
        this.inputString = inputString;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0: {
                var element = (FileSystemProvider) obj;

                return FileSystemProviders.a(inputString, element);
            }

            default: {
                var element = (Element) obj;

                return XCardElement.e(inputString, element);
            }
        }
    }
}
