/*
 * Wraps three static vCard checks as one Predicate selected by the type code: 0 tests a property,
 * 1 tests a version, and any other value tests an XML element. The tested object must have the
 * matching type, or the cast throws.
 */
package unnamed;

import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.io.scribe.XmlScribe;
import ezvcard.property.VCardProperty;

import java.util.function.Predicate;

import org.w3c.dom.Element;

public final class ScribeFilterPredicate implements Predicate {
    public final int type;

    public ScribeFilterPredicate(int i) {
        this.type = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return VCard.l((VCardProperty) obj);
            case 1:
                return VCardVersion.a((VCardVersion) obj);
            default:
                return XmlScribe.c((Element) obj);
        }
    }
}
