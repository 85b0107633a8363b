/*
 * Holds one predicate whose kind picks the test: 0 checks that a contact's type is header, 1
 * checks that a writer is non-null, and any other value checks that a DOM node is an Element.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import java.io.Writer;
import java.util.Objects;
import java.util.function.Predicate;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class NodeFilter implements Predicate {
    public final int kind;

    public NodeFilter(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return "header".equals(((ContactDTO) obj).getType());
            case 1:
                return Objects.nonNull((Writer) obj);
            default:
                return Element.class.isInstance((Node) obj);
        }
    }
}
