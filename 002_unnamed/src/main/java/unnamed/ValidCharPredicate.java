/*
 * Integer predicate that passes every character code to AbstractCharacterFilterReader.a, so it can
 * be used wherever an IntPredicate is required.
 */
package unnamed;

import java.util.function.IntPredicate;

import org.apache.commons.io.input.AbstractCharacterFilterReader;

public final class ValidCharPredicate implements IntPredicate {
    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        return AbstractCharacterFilterReader.a(i);
    }
}
