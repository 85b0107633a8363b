/*
 * A Predicate whose captured target and test depend on kind: kind 0 passes a String key and a Pair
 * to DefaultExceptionContext.b, kind 1 passes a VCardVersion and an EmailType to Email.g, and any
 * other kind passes a List and a DOM Element to XCardElement.g.
 */
package unnamed;

import ezvcard.VCardVersion;
import ezvcard.io.xml.XCardElement;
import ezvcard.parameter.EmailType;
import ezvcard.property.Email;

import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.lang3.exception.DefaultExceptionContext;
import org.apache.commons.lang3.tuple.Pair;
import org.w3c.dom.Element;

public final class PredicateSwitch2 implements Predicate {
    public final int kind;
    public final Object target;

    /**
     * target's type must match kind, or test fails with ClassCastException on its first call.
     */
    public PredicateSwitch2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
        case 0: {
            String key = (String) target;

            Pair unparsedPair = (Pair) obj;
            boolean b = DefaultExceptionContext.b(key, unparsedPair);
            return b;
        }
        case 1: {
            VCardVersion version = (VCardVersion) target;

            EmailType emailType = (EmailType) obj;
            boolean b = Email.g(version, emailType);
            return b;
        }

        default: {
            List list = (List) target;
            Element element = (Element) obj;

            boolean b = XCardElement.g(list, element);
            return b;
        }
        }
    }
}
