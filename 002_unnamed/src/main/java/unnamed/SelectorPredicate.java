/*
 * Predicate whose test depends on kind: kind 0 checks a delete option with StandardDeleteOption.a,
 * and any other kind checks a DOM node with XCardWriter.a.
 */
package unnamed;

import ezvcard.io.xml.XCardWriter;

import java.util.function.Predicate;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.StandardDeleteOption;
import org.w3c.dom.Node;

public final class SelectorPredicate implements Predicate {
    public final int kind;

    public SelectorPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // An argument of the wrong type for the kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return StandardDeleteOption.a((DeleteOption) obj);
            default:
                return XCardWriter.a((Node) obj);
        }
    }
}
