/*
 * Adapts two Apache Commons IO filter helpers to a Predicate, using two values captured at
 * construction. Kind 0 passes a name filter, a captured string and the tested string to
 * NameFileFilter.a. Any other kind passes a path, its attributes and the tested filter to
 * OrFileFilter.a.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class FileFilterPredicate implements Predicate {
    public final int kind;
    public final Object first;
    public final Object second;

    public FileFilterPredicate(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * first and second must match the kind: a name filter and a string for 0, a path and its
     * attributes otherwise. Anything else fails at the casts.
     */
    public final boolean test(Object obj) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return NameFileFilter.a((NameFileFilter) first, (String) second, (String) obj);
            default:
                return OrFileFilter.a((Path) first, (BasicFileAttributes) second, (IOFileFilter) obj);
        }
    }
}
