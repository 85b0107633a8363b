/*
 * Wraps Email.f as a java.util.function.Predicate. Every input is cast to EmailType first.
 */
package unnamed;

import ezvcard.parameter.EmailType;
import ezvcard.property.Email;

import java.util.function.Predicate;

public final class EmailTypePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return Email.f((EmailType) obj);
    }
}
