/*
 * Groups five unrelated tests behind one Predicate, chosen by the kind given at construction. Each
 * kind casts the tested object to its own type, so a predicate must only be used on streams of
 * that type.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import ezvcard.parameter.VCardParameters;
import ezvcard.util.SupportedVersionsHelper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Predicate;

public final class FilterPredicate2 implements Predicate {
    public final int kind;

    public FilterPredicate2(int i2) {
        this.kind = i2;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Calling equals on the literal means a contact with a null type simply fails the
                // test.
                return "footer".equals(((ContactDTO) obj).getType());
            case 1:
                return Objects.nonNull((ConcurrentMap) obj);
            case 2:
                return Objects.isNull(obj);
            case 3:
                return SupportedVersionsHelper.b((Field) obj);
            // Every kind above 3 falls through to the map-entry test.
            default:
                return VCardParameters.q((Map.Entry) obj);
        }
    }
}
