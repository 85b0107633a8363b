/*
 * Adapts one of five two-argument checks into a single-argument Predicate. The constructor fixes a
 * kind code and a captured argument, and test pairs that argument with the tested value. Kinds 0
 * to 3 each select a fixed call, and every other kind reaches the WildcardFilter call.
 */
package unnamed;

import ezvcard.io.StreamReader;
import ezvcard.property.Address;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.function.Predicate;

import org.apache.commons.imaging.ImageFormat;
import org.apache.commons.imaging.ImageParser;
import org.apache.commons.imaging.internal.Util;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.RuntimeEnvironment;

public final class BiPredicateSwitch implements Predicate {

    public final int kind;
    public final Object arg;

    public BiPredicateSwitch(Object obj, int i) { this.kind = i; this.arg = obj; }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Functions.i((Functions.FailablePredicate) this.arg, obj);
            case 1:
                return RuntimeEnvironment.a((String) this.arg, (String) obj);
            case 2:
                return StreamReader.b((HashSet) this.arg, (Address) obj);
            case 3:
                return Util.d((ImageFormat) this.arg, (ImageParser) obj);
            default:
                // Any kind outside 0 to 3 lands here, and unlike the other cases the tested value
                // is passed first and the captured argument second.
                return WildcardFilter.a((String) obj, (Path) this.arg);
        }
    }
}
