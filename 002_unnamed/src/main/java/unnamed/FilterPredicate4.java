/*
 * Tests a value according to the kind fixed at construction: kind 0 passes an AddressType to
 * Address.g, and any other kind accepts only non-null Throwables.
 */
package unnamed;

import ezvcard.parameter.AddressType;
import ezvcard.property.Address;

import java.util.Objects;
import java.util.function.Predicate;

public final class FilterPredicate4 implements Predicate {
    public final int kind;

    public FilterPredicate4(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Address.g((AddressType) obj);
            default:
                return Objects.nonNull((Throwable) obj);
        }
    }
}
