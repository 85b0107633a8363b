/*
 * A `Predicate` that tests its input against a stored name. Kind 0 treats the input as a reflected
 * `Method`; any other kind treats it as a vCard `RawProperty`.
 */
package unnamed;

import ezvcard.VCard;
import ezvcard.property.RawProperty;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.apache.commons.lang3.reflect.MethodUtils;

public final class MatchPredicate implements Predicate {
    public final String name;
    public final int kind;

    public MatchPredicate(final String name, final int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final boolean test(final Object obj) {
        // The order of the cases does not matter; only kind 0 uses `MethodUtils`.
        switch (this.kind) {
            default: {
                return VCard.c(this.name, (RawProperty)obj);
            }
            case 0: {
                return MethodUtils.e(this.name, (Method)obj);
            }
        }
    }
}
