/*
 * Predicate that picks one of three static checks by kind, each taking the stored target first and
 * the tested value second. Kind 0 calls CaseClasses.e, kind 1 calls ComparableUtils.e and any
 * other kind calls Imaging.b.
 */
package unnamed;

import ezvcard.util.CaseClasses;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.apache.commons.imaging.Imaging;
import org.apache.commons.imaging.common.bytesource.ByteSource;
import org.apache.commons.lang3.compare.ComparableUtils;

public final class SwitchPredicate implements Predicate {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public SwitchPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object t) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return CaseClasses.e((CaseClasses) obj, (Field) t);
            case 1:
                return ComparableUtils.e((Comparable) obj, (Comparable) t);
            default:
                return Imaging.b((ByteSource) obj, (String) t);
        }
    }
}
