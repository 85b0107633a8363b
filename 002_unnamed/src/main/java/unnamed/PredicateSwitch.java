/*
 * Turns one of seven checks into a Predicate. The constructor stores a kind code and a captured
 * argument, and test combines that argument with the tested value. Kinds 0 to 5 each have their
 * own case, and every other kind reaches the XCardElement call.
 */
package unnamed;

import ezvcard.VCardVersion;
import ezvcard.io.xml.XCardElement;

import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.Imaging;
import org.apache.commons.imaging.common.bytesource.ByteSource;
import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.lang3.compare.ComparableUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;
import org.w3c.dom.Element;

public final class PredicateSwitch implements Predicate {

    public final int kind;
    public final Object arg;

    public PredicateSwitch(Object obj, int i) { this.kind = i; this.arg = obj; }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ComparableUtils.d((Comparable) this.arg, (Comparable) obj);
            case 1:
                return Failable.i((FailablePredicate) this.arg, obj);
            case 2:
                return Imaging.a((ByteSource) this.arg, (ImageFormats) obj);
            case 3:
                return PathUtils.e((PathFilter) this.arg, (Path) obj);
            case 4:
                // Case 4 is a plain type test, in which a null value gives false.
                return ((Class) this.arg).isInstance(obj);
            case 5:
                return VCardVersion.b((String) this.arg, (VCardVersion) obj);
            // Unknown kind codes are not rejected and all run this last call.
            default:
                return XCardElement.k((XCardElement) this.arg, (Element) obj);
        }
    }
}
