/*
 * Tests a jsoup Element in one of two ways, chosen by kind. Kind 0 delegates to HCardParser.f with
 * the stored elements. Any other kind checks membership in the elements list, which uses Element
 * equality.
 */
package unnamed;

import ezvcard.io.html.HCardParser;

import java.util.ArrayList;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class ElementFilter implements Predicate {
    public final int kind;
    public final Elements elements;

    public ElementFilter(Elements elements, int i) {
        this.kind = i;
        this.elements = elements;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return HCardParser.f(this.elements, (Element) obj);
            default:
                return ((ArrayList) this.elements).contains((Element) obj);
        }
    }
}
