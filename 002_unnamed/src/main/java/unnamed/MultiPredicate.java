/*
 * Predicate whose test depends on the kind given at construction: 0 passes the operand and
 * argument to ComparableUtils.f, 1 asks the operand IOFileFilter to accept the File, and any other
 * kind calls Telephone.d. The operand must have the type its kind expects, or test fails with
 * ClassCastException.
 */
package unnamed;

import ezvcard.VCardVersion;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Telephone;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.lang3.compare.ComparableUtils;

public final class MultiPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    public MultiPredicate(Object obj, int i) {
        this.kind = i;
        this.operand = obj;
    }

    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ComparableUtils.f((Comparable) this.operand, (Comparable) obj);
            case 1:
                return ((IOFileFilter) this.operand).accept((File) obj);
            default:
                return Telephone.d((VCardVersion) this.operand, (TelephoneType) obj);
        }
    }
}
