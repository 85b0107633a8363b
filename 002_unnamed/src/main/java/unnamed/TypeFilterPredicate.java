/*
 * Predicate that picks its check by kind: kind 0 tests whether the value is a Class for Annotation
 * or one of its subtypes, kind 1 calls Predicates.b, and other kinds call XmlScribe.d on an
 * Element.
 */
package unnamed;

import ezvcard.io.scribe.XmlScribe;

import java.lang.annotation.Annotation;
import java.util.function.Predicate;

import org.apache.commons.lang3.function.Predicates;
import org.w3c.dom.Element;

public final class TypeFilterPredicate implements Predicate {
    public final int kind;

    public TypeFilterPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Object obj2 = obj;
        switch (this.kind) {
            case 0:
                return Annotation.class.isAssignableFrom((Class) obj2);
            case 1:
                return Predicates.b(obj2);
            default:
                return XmlScribe.d((Element) obj2);
        }
    }
}
