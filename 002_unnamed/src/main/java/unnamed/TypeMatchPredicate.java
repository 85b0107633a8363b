/*
 * Predicate whose test depends on kind: 0 checks whether the argument, a jsoup Node, is an
 * instance of the stored Class. 1 checks equality with the stored FileAlterationListener. Any
 * other kind passes the stored object and the argument, as a Field, to SupportedVersionsHelper.a.
 */
package unnamed;

import ezvcard.util.SupportedVersionsHelper;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.jsoup.nodes.Node;

public final class TypeMatchPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public TypeMatchPredicate(Object instance, int t) {
        this.kind = t;
        this.target = instance;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object other) {
        int i = this.kind;
        Object inst = this.target;
        switch (i) {
            case 0:
                // The cast to Node throws ClassCastException for a non-Node argument instead of
                // returning false.
                return ((Class) inst).isInstance((Node) other);
            case 1:
                return ((FileAlterationListener) inst).equals((FileAlterationListener) other);
            default:
                return SupportedVersionsHelper.a(inst, (Field) other);
        }
    }
}
