/*
 * A Predicate over a captured Serializable operand: kind 0 compares strings ignoring case, kind 1
 * delegates to HCardElement.b with jsoup Elements, and any other kind removes the tested property
 * from a list.
 */
package unnamed;

import ezvcard.io.html.HCardElement;
import ezvcard.property.VCardProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class SwitchPredicate2 implements Predicate {
    public final int kind;
    public final Serializable operand;

    public SwitchPredicate2(int kind, Serializable operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
        case 0: {
            String operand = (String) this.operand;

            String string = (String) obj;
            return operand.equalsIgnoreCase(string);
        }
        case 1: {
            Elements operand = (Elements) this.operand;

            Element element = (Element) obj;

            return HCardElement.b(operand, element);
        }

        default: {
            ArrayList operand = (ArrayList) this.operand;

            VCardProperty property = (VCardProperty) obj;
            // Testing changes the list: the first equal property is removed and true is returned,
            // so testing the same property again returns false unless it was in the list twice.
            return operand.remove(property);
        }
        }
    }
}
